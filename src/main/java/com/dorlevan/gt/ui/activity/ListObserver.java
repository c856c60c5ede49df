/*
 * Serves two unrelated callbacks through one Object field. As a LiveData observer it takes a list
 * and either fills the episode grid of a ListActivity or shows the not-found view when the list is
 * empty. As the player's event callback it forwards a value from the player state to the given
 * listener.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorlevan.gt.databinding.DetailScreenBinding;
import com.dorlevan.gt.ui.adapter.RecentAdapter;

import java.util.List;

/**
 * activity holds a ListActivity when used through onChanged, and the player object when used through
 * invoke; each callback casts it.
 */
public final class ListObserver implements androidx.lifecycle.Observer, com.google.android.exoplayer2.util.o.a {
    public final Object activity;

    public ListObserver(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        ListActivity listActivity = (ListActivity) this.activity;
        List list = (List) obj;
        // A non-empty list gets a two-column grid backed by a RecentAdapter whose clicks go to
        // RecentItemClickListener, and layoutContent is hidden.
        if (list.size() > 0) {
            ((DetailScreenBinding) listActivity.binding).rvEpisodes.setLayoutManager(new GridLayoutManager(listActivity, 2));
            ((DetailScreenBinding) listActivity.binding).rvEpisodes
                    .setAdapter(new RecentAdapter(list, false, new RecentItemClickListener(listActivity)));
            ((DetailScreenBinding) listActivity.binding).layoutContent.setVisibility(View.GONE);
        } else {
            listActivity.viewManager.showNotFound();
        }
        // This runs after both branches, so loading ends whether or not items arrived.
        listActivity.viewManager.hideLoading();
    }

    @Override
    public void invoke(Object obj) {
        com.google.android.exoplayer2.y0 playerState = (com.google.android.exoplayer2.y0) this.activity;
        com.google.android.exoplayer2.a1.c listener = (com.google.android.exoplayer2.a1.c) obj;
        listener.n(playerState.i.d);
    }

}
