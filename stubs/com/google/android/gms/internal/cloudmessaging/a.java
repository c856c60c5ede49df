// Compile-only stand-in for library internals (Google Cloud Messaging); never run.
package com.google.android.gms.internal.cloudmessaging;

public class a {
    public void a(Object event) { throw new UnsupportedOperationException(); }
}
