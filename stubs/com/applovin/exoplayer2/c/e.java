// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.c;

public final class e {
}
