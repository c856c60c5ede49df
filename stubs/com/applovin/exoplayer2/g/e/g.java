// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.g.e;

public final class g {
    public interface a {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
