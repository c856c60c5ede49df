/*
 * Holds a tag, a b.a target and an exception. On invoke it passes them with the listener to a.K
 * for tag 0, or to a.T for any other tag.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

public final class y implements p.a {
    public final int c;
    public final b.a d;
    public final Exception e;

    public y(b.a target, Exception obj, int i) {
        c = i;
        d = target;
        e = obj;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a.K(d, e, (b) listener);
                return;
            default:
                a.T(d, e, (b) listener);
                return;
        }
    }
}
