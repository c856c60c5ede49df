// Compile-only stand-in for library internals (Google Mobile Ads); never run.
package com.google.android.gms.internal.ads;

public class ge0 {
    public Object e;
    public Object f;
}
