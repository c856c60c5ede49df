// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.i;

public class k extends com.applovin.exoplayer2.c.i {
}
