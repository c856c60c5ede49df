/*
 * Adapts one target to a player listener call and to paging requests, casting the target by the
 * kind it was built with.
 */
package com.dorlevan.gt.ui.fragment;

import com.dorlevan.gt.ui.tools.EndlessRecyclerViewListener;
import com.google.android.exoplayer2.a1;

// Shared callback: player events are dispatched by kind, paging requests go to the solicited list
public final class CallbackDispatcher implements com.google.android.exoplayer2.util.o.a, EndlessRecyclerViewListener.LoadData {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object o) {
        // Every kind other than 1 takes the default branch, so the target must then be the type
        // cast there.
        switch (kind) {
            default:
                ((com.google.android.exoplayer2.analytics.e0) o).n((com.google.android.exoplayer2.analytics.e0.a) target);
                break;
            case 1:
                ((a1.c) o).v(((com.google.android.exoplayer2.b0) target).B);
                break;
        }
    }

    /**
     * Ignores kind; the target must be a SolicitedRequestsFragment or this cast fails.
     */
    @Override
    public void onLoadData(int page) {
        ((SolicitedRequestsFragment) target).loadPage(page);
    }
}
