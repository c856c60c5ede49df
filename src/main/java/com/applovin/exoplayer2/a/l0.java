/*
 * Bundles a tag with two captured objects and, on invoke, routes them to the listener call the tag
 * selects.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.o;

public final class l0 implements p.a, o.a {
    public final int c;
    public final Object d;
    public final Object e;

    public l0(Object target, Object obj, int i) {
        c = i;
        d = target;
        e = obj;
    }

    @Override
    public final void invoke(Object listener) {
        // Tag 0 passes d, e as a String and the listener to a.c. Tag 1 reports e as metadata
        // through B. Any other tag reports e as an exception through l. Tags above 0 all cast d to
        // an event time but read e differently.
        switch (c) {
            case 0:
                a.c((b.a) d, (String) e, (b) listener);
                return;
            case 1:
                {
                    com.google.android.exoplayer2.analytics.e0.a eventTime = (com.google.android.exoplayer2.analytics.e0.a) d;
                    Metadata metadata = (Metadata) e;
                    ((com.google.android.exoplayer2.analytics.e0) listener).B(eventTime, metadata);
                    return;
                }
            default:
                {
                    com.google.android.exoplayer2.analytics.e0.a eventTime = (com.google.android.exoplayer2.analytics.e0.a) d;
                    Exception exception = (Exception) e;
                    ((com.google.android.exoplayer2.analytics.e0) listener).l(eventTime, exception);
                    return;
                }
        }
    }
}
