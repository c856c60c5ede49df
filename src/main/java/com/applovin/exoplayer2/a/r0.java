/*
 * Holds two captured objects and no tag, and serves two listener interfaces that read those
 * objects as different types.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m;
import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.decoder.e;
import com.google.android.exoplayer2.util.o;

public final class r0 implements p.b, o.a {
    public final Object c;
    public final Object d;

    public r0(Object target, Object obj) {
        c = target;
        d = obj;
    }

    @Override
    public void invoke(Object listener) {
        // The one-argument form reads c as an event time and d as decoder counters. It reports
        // them twice: first through t, then through l0 with the constant 1 placed before the
        // counters.
        com.google.android.exoplayer2.analytics.e0.a eventTime = (com.google.android.exoplayer2.analytics.e0.a) c;
        e counters = (e) d;
        com.google.android.exoplayer2.analytics.e0 analyticsListener = (com.google.android.exoplayer2.analytics.e0) listener;
        analyticsListener.t(eventTime, counters);
        analyticsListener.l0(eventTime, 1, counters);
    }

    @Override
    public void invoke(Object listener, m flags) {
        // The two-argument form instead reads c as an a and d as an an, and passes them with the
        // listener and flags to a.M.
        a.M((a) c, (an) d, (b) listener, flags);
    }
}
