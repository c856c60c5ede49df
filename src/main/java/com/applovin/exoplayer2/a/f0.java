/*
 * Holds a tag and one captured target, and implements several callback interfaces that each cast d
 * to the type they need. These are a LiveData observer that stores a points message on a player
 * activity, a listener invocation chosen by the tag, an item-click handler that shows an
 * interstitial, and a display-change hook. The other click callbacks are routed to ClickDispatch
 * with this instance. Only invoke reads the tag. Using an instance in a role whose cast does not
 * match d throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.view.Display;

import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.m.m;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.data.response.PointsResponse;
import com.dorlevan.gt.ui.activity.ExoPlayerActivity;
import com.dorlevan.gt.ui.fragment.PedidoRequestCallback;
import com.dorlevan.gt.ui.fragment.TmdbSearchFragment;
import com.dorlevan.gt.ui.tools.ClickDispatch;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.google.android.exoplayer2.util.o;

public final class f0 implements p.a, m.b.a, Observer, ItemClickListener, o.a {
    public final int c;
    public final Object d;

    public f0(Object target, int i) {
        c = i;
        d = target;
    }

    @Override
    public void onChanged(Object value) {
        ExoPlayerActivity activity = (ExoPlayerActivity) d;
        PointsResponse response = (PointsResponse) value;
        // The message is stored whatever the response's outcome, replacing any earlier value on
        // the activity.
        activity.pointsMessage = response.getMessage();
    }

    @Override
    public void invoke(Object listener) {
        // Tag 0 passes d and the listener to a.m. Any other tag reports the captured event time
        // through the listener's m method.
        switch (c) {
            case 0:
                a.m((b.a) d, (b) listener);
                return;
            default:
                {
                    com.google.android.exoplayer2.analytics.e0.a eventTime = (com.google.android.exoplayer2.analytics.e0.a) d;
                    ((com.google.android.exoplayer2.analytics.e0) listener).m(eventTime);
                    return;
                }
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        TmdbSearchFragment fragment = (TmdbSearchFragment) d;
        Tmdb tmdb = (Tmdb) item;
        // The clicked result is not handled here. A PedidoRequestCallback bound to the fragment
        // and the clicked item is handed to the ads manager's showInterstitial, and any follow-up
        // for that item goes through that callback.
        fragment.adsManager.showInterstitial(new PedidoRequestCallback(fragment, tmdb));
    }

    @Override
    public void onCastClick(Object item, int position) {
        // Cast, delete, download, view-more and viewed clicks have no handling of their own here.
        // Each passes this instance and its arguments to the matching ClickDispatch method.
        ClickDispatch.onCastClick(this, item, position);
    }

    @Override
    public void onDefaultDisplayChanged(Display defaultDisplay) {
        // Hands the captured target, cast to m, together with the new default display to the
        // static m.a.
        m.a((m) d, defaultDisplay);
    }

    @Override
    public void onDeleteClick(Object item, int position) {
        ClickDispatch.onDeleteClick(this, item, position);
    }

    @Override
    public void onDownloadClick(Object item, int position) {
        ClickDispatch.onDownloadClick(this, item, position);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ClickDispatch.onViewMoreClick(this, section);
    }

    @Override
    public void onViewedClick(Object item, int position) {
        ClickDispatch.onViewedClick(this, item, position);
    }
}
