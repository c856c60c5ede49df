/*
 * Holds a tag and two captured objects and, when invoked with a listener, forwards them to one of
 * two calls chosen by the tag.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.util.o;

public final class h0 implements p.a, o.a {
    public final int c;
    public final Object d;
    public final Object e;

    public h0(Object target, Object obj, int i) {
        c = i;
        d = target;
        e = obj;
    }

    @Override
    public final void invoke(Object listener) {
        // Tag 0 passes the pair to a.V, with the listener cast to b. Any other tag reads d as an
        // event time and e as load data and calls U on the analytics listener. The tag is final,
        // so an instance always takes the same branch.
        switch (c) {
            case 0:
                a.V((b.a) d, (ac) e, (b) listener);
                return;
            default:
                {
                    com.google.android.exoplayer2.analytics.e0.a eventTime = (com.google.android.exoplayer2.analytics.e0.a) d;
                    com.google.android.exoplayer2.source.n loadData = (com.google.android.exoplayer2.source.n) e;
                    ((com.google.android.exoplayer2.analytics.e0) listener).U(eventTime, loadData);
                    return;
                }
        }
    }
}
