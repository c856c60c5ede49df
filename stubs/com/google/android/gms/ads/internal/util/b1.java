// Compile-only stand-in for library internals (Google Mobile Ads); never run.
package com.google.android.gms.ads.internal.util;

public final class b1 {
    public static void k(String message) { throw new UnsupportedOperationException(); }
}
