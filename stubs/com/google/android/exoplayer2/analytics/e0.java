// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.e;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.n0;
import com.google.android.exoplayer2.source.n;
import com.google.android.exoplayer2.video.r;
import com.google.android.exoplayer2.z0;

public interface e0 {
    void R(a eventTime, Exception error);

    void m(a eventTime);

    void p(a eventTime, z0 value);

    void U(a eventTime, n loadData);

    void s(a eventTime, n0 mediaMetadata);

    void G(a eventTime, r videoSize);

    void b(a eventTime, int width, int height, int rotation, float ratio);

    void B(a eventTime, Metadata metadata);

    void l(a eventTime, Exception error);

    void o(a eventTime, int value);

    void N(a eventTime, long value);

    void P(a eventTime, boolean value);

    void t(a eventTime, e counters);

    void l0(a eventTime, int trackType, e counters);

    void D(a eventTime);

    void n(a eventTime);

    final class a {
    }
}
