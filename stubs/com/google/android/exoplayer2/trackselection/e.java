// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.h;

public class e {
    public static final class f implements h {
        public f(int groupIndex, int[] tracks, int type) { throw new UnsupportedOperationException(); }

        public static String a(int field) { throw new UnsupportedOperationException(); }
    }
}
