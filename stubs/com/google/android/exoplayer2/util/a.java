// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.util;

public final class a {
    public static void a(boolean expression) { throw new UnsupportedOperationException(); }
}
