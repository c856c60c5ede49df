/*
 * Captures a tag, a target and a boolean flag and delivers them to one of two listener calls.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.util.o;

public final class p0 implements p.a, o.a {
    public final int c;
    public final Object e;
    public final boolean d;

    public p0(Object target, boolean flag, int i) {
        c = i;
        e = target;
        d = flag;
    }

    @Override
    public final void invoke(Object listener) {
        // Tag 0 forwards the target and flag to a.A. Any other tag casts the target to an event
        // time and reports the flag through P.
        switch (c) {
            case 0:
                a.A((b.a) e, d, (b) listener);
                return;
            default:
                {
                    com.google.android.exoplayer2.analytics.e0.a eventTime = (com.google.android.exoplayer2.analytics.e0.a) e;
                    boolean flag = d;
                    ((com.google.android.exoplayer2.analytics.e0) listener).P(eventTime, flag);
                    return;
                }
        }
    }
}
