/*
 * Captures a tag, a target and a long value and replays them to a listener chosen by the tag.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.util.o;

public final class o0 implements p.a, o.a {
    public final int c;
    public final Object e;
    public final long d;

    public o0(Object target, long value, int i) {
        c = i;
        e = target;
        d = value;
    }

    @Override
    public final void invoke(Object listener) {
        // Tag 0 sends the target and the long to a.j. Other tags cast the target to an event time
        // and report the long through N. The value is kept as a long throughout, so it is never
        // narrowed.
        switch (c) {
            case 0:
                a.j((b.a) e, d, (b) listener);
                return;
            default:
                {
                    com.google.android.exoplayer2.analytics.e0.a eventTime = (com.google.android.exoplayer2.analytics.e0.a) e;
                    long value = d;
                    ((com.google.android.exoplayer2.analytics.e0) listener).N(eventTime, value);
                    return;
                }
        }
    }
}
