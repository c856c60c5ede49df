// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

/**
 * b() and b.a() throw UnsupportedOperationException in this stub, unlike the library's.
 */
public final class n0 implements h {
    public static n0 J;
    public static h.a K;

    public static String b(int field) { throw new UnsupportedOperationException(); }

    public static final class b {
        public CharSequence a, b, c, d, e, f, g, x, y, z, C, D, E;
        public Uri h, m;
        public d1 i, j;
        public byte[] k;
        public Integer l, n, o, p, r, s, t, u, v, w, A, B;
        public Boolean q;
        public Bundle F;

        public n0 a() { throw new UnsupportedOperationException(); }
    }
}
