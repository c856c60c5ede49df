// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.a;

public interface b {
    final class a {
    }
}
