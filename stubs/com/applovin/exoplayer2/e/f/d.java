// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.e.f;

public final class d {
    public static boolean f(int majorVersion, int id0, int id1, int id2, int id3) { throw new UnsupportedOperationException(); }
}
