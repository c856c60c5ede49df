// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.l;

public final class p {
    public interface a {
        void invoke(Object listener);
    }

    public interface b {
        void invoke(Object listener, m flags);
    }
}
