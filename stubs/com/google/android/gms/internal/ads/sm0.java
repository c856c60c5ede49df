// Compile-only stand-in for library internals (Google Mobile Ads); never run.
package com.google.android.gms.internal.ads;

public class sm0 {
    public void y0(gj0 value) { throw new UnsupportedOperationException(); }
}
