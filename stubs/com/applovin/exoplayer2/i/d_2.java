// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.i;

public class d_2 {
    public void a(k buffer) { throw new UnsupportedOperationException(); }
}
