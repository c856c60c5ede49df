// Compile-only stand-in for library internals (Google Mobile Ads); never run.
package com.google.android.gms.internal.ads;

public class xo2 {
    public long b(long value) { throw new UnsupportedOperationException(); }
}
