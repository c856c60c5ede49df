// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2;

public final class i0 implements h {
    public i0() { throw new UnsupportedOperationException(); }

    public i0(boolean value) { throw new UnsupportedOperationException(); }

    public static String a(int field) { throw new UnsupportedOperationException(); }
}
