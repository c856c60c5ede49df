/*
 * Captures a tag and two objects and replays them to a listener, with the tag choosing among three
 * calls.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.util.o;

public final class i0 implements p.a, o.a {
    public final int c;
    public final Object d;
    public final Object e;

    public i0(Object target, Object obj, int i) {
        c = i;
        d = target;
        e = obj;
    }

    @Override
    public final void invoke(Object listener) {
        // Tag 0 goes to a.d0 with e read as an a_2, and tag 1 goes to a.k with e read as an am.
        // Any other value reads d as an event time and e as media metadata and reports them
        // through s. Each branch casts the captured objects, so a tag paired with the wrong types
        // throws ClassCastException.
        switch (c) {
            case 0:
                a.d0((b.a) d, (a_2) e, (b) listener);
                return;
            case 1:
                a.k((b.a) d, (am) e, (b) listener);
                return;
            default:
                {
                    com.google.android.exoplayer2.analytics.e0.a eventTime = (com.google.android.exoplayer2.analytics.e0.a) d;
                    com.google.android.exoplayer2.n0 mediaMetadata = (com.google.android.exoplayer2.n0) e;
                    ((com.google.android.exoplayer2.analytics.e0) listener).s(eventTime, mediaMetadata);
                    return;
                }
        }
    }
}
