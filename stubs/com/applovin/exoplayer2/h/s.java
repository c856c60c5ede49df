// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.h;

public interface s {
    interface a {
        s createProgressiveMediaExtractor();
    }
}
