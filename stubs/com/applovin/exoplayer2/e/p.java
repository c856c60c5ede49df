// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.e;

public class p {
    public long a(long timeUs) { throw new UnsupportedOperationException(); }
}
