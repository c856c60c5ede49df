// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.h;

/**
 * The constructor and b() throw UnsupportedOperationException, unlike the library's.
 */
public final class a implements h {
    public static com.google.android.exoplayer2.source.ads.a i;
    public static h.a k_3;

    public a(Object adsId, a_2[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) { throw new UnsupportedOperationException(); }

    public static String b(int field) { throw new UnsupportedOperationException(); }

    public static final class a_2 implements h {
        public static h.a j;
    }
}
