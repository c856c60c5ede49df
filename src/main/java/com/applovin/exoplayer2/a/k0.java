/*
 * Captures a tag and two objects. Invoking it with a listener either hands an exception to a.x or
 * reports a video size change through the listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.util.o;
import com.google.android.exoplayer2.video.r;

public final class k0 implements p.a, o.a {
    public final int c;
    public final Object d;
    public final Object e;

    public k0(Object target, Object obj, int i) {
        c = i;
        d = target;
        e = obj;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a.x((b.a) d, (Exception) e, (b) listener);
                return;
            default:
                {
                    com.google.android.exoplayer2.analytics.e0.a eventTime = (com.google.android.exoplayer2.analytics.e0.a) d;
                    r videoSize = (r) e;
                    com.google.android.exoplayer2.analytics.e0 analyticsListener = (com.google.android.exoplayer2.analytics.e0) listener;
                    // The default branch makes two calls in order. G receives the whole video size
                    // object. b then receives its four fields c, d, e and f as separate arguments
                    // with the same event time.
                    analyticsListener.G(eventTime, videoSize);
                    analyticsListener.b(eventTime, videoSize.c, videoSize.d, videoSize.e, videoSize.f);
                    return;
                }
        }
    }
}
