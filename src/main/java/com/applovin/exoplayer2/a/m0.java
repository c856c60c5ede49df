/*
 * Captures a tag, a target and an int, then forwards them to the listener call the tag chooses.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.util.o;

public final class m0 implements p.a, o.a {
    public final int c;
    public final Object e;
    public final int d;

    /**
     * The int is stored in d and the target in e, the reverse of the parameter order, and the last
     * parameter is the tag.
     */
    public m0(Object target, int value, int i) {
        c = i;
        e = target;
        d = value;
    }

    @Override
    public final void invoke(Object listener) {
        // Tag 0 hands the target and the int to a.S. Other tags report the int through o, with the
        // target cast to an event time.
        switch (c) {
            case 0:
                a.S((b.a) e, d, (b) listener);
                return;
            default:
                {
                    com.google.android.exoplayer2.analytics.e0.a eventTime = (com.google.android.exoplayer2.analytics.e0.a) e;
                    int value = d;
                    ((com.google.android.exoplayer2.analytics.e0) listener).o(eventTime, value);
                    return;
                }
        }
    }
}
