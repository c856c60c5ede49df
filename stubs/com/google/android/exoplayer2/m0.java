// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2;

/**
 * The constructor and b() throw UnsupportedOperationException, unlike the library's.
 */
public final class m0 implements h {
    public m0(String mediaId, e clipping, Object playback, g live, n0 metadata) { throw new UnsupportedOperationException(); }

    public static String b(int field) { throw new UnsupportedOperationException(); }

    public static class d implements h {
        public static h.a h;
    }

    public static class e extends d {
        public static e i;
    }

    public static final class g implements h {
        public static g h;
        public static h.a i;
    }
}
