// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2;

import java.util.List;

public final class o1 implements h {
    public static o1 d;

    public o1(List trackGroupInfos) { throw new UnsupportedOperationException(); }

    public static final class a implements h {
        public static h.a g;
    }
}
