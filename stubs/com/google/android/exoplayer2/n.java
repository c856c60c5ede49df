// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2;

public final class n implements h {
    public n(int playbackType, int minVolume, int maxVolume) { throw new UnsupportedOperationException(); }

    public static String a(int field) { throw new UnsupportedOperationException(); }
}
