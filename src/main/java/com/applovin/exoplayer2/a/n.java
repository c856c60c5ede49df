/*
 * Pairs a typed b.a target and an e value with a tag. On invoke it sends them with the listener to
 * a.R for tag 0 or to a.s for any other tag.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;

public final class n implements p.a {
    public final int c;
    public final b.a d;
    public final e e;

    public n(b.a target, e obj, int i) {
        c = i;
        d = target;
        e = obj;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a.R(d, e, (b) listener);
                return;
            default:
                a.s(d, e, (b) listener);
                return;
        }
    }
}
