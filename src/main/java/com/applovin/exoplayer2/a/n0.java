/*
 * Captures a tag, a target and an int. On invoke, tag 0 forwards them to a.n. Other tags deliver a
 * playback info's a field, with the int as the reason, to an event listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.util.o;
import com.google.android.exoplayer2.y0;

public final class n0 implements p.a, o.a {
    public final int c;
    public final Object e;
    public final int d;

    public n0(Object target, int value, int i) {
        c = i;
        e = target;
        d = value;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a.n((b.a) e, d, (b) listener);
                return;
            default:
                {
                    y0 playbackInfo = (y0) e;
                    int reason = d;
                    a1.c eventListener = (a1.c) listener;
                    // Only the a field of the y0 is passed on rather than the whole object, and d
                    // is the reason argument of w.
                    eventListener.w(playbackInfo.a, reason);
                    return;
                }
        }
    }
}
