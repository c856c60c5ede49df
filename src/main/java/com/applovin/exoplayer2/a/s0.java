/*
 * A Runnable whose tag picks one of three actions on the captured target. Tag 0 runs a.b0, tag 1
 * runs ViewManager.applyNavBottom, and any other tag calls b(false) on a firebase installations e.
 */
package com.applovin.exoplayer2.a;

import com.dorlevan.gt.ui.tools.ViewManager;
import com.google.firebase.installations.e;

public final class s0 implements Runnable {
    public final int c;
    public final Object d;

    public s0(Object target, int i) {
        c = i;
        d = target;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                a.b0((a) d);
                return;
            case 1:
                ViewManager.applyNavBottom((ViewManager) d);
                return;
            default:
                {
                    e installations = (e) d;
                    installations.b(false);
                    return;
                }
        }
    }
}
