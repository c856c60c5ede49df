// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2;

import android.os.IBinder;

/**
 * s, a, b.f, b.g and the c constructor all throw UnsupportedOperationException in this stub,
 * unlike the library's.
 */
public abstract class n1 implements h {
    public static String s(int field) { throw new UnsupportedOperationException(); }

    public static com.google.common.collect.s a(h.a creator, IBinder binder) { throw new UnsupportedOperationException(); }

    public static final class b implements h {
        public static h.a j;

        public static String f(int field) { throw new UnsupportedOperationException(); }

        public b g(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                com.google.android.exoplayer2.source.ads.a adPlaybackState, boolean isPlaceholder) { throw new UnsupportedOperationException(); }
    }

    public static final class c extends n1 {
        public c(com.google.common.collect.s windows, com.google.common.collect.s periods, int[] shuffledWindowIndices) { throw new UnsupportedOperationException(); }
    }

    public static final class d implements h {
        public static h.a w;
    }
}
