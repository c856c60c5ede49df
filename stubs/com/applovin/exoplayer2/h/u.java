// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l;

public final class u {
    public static final class a {
        public static s b(l extractorsFactory) { throw new UnsupportedOperationException(); }
    }
}
