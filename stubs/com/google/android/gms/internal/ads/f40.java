// Compile-only stand-in for library internals (Google Mobile Ads); never run.
package com.google.android.gms.internal.ads;

public class f40 {
    public void o(Object value) { throw new UnsupportedOperationException(); }

    public void m(yj0 value) { throw new UnsupportedOperationException(); }
}
