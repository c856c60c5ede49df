// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.d;

public final class g {
    public interface a {
        void b();

        void c();
    }
}
