/*
 * Click handler for two adapters, where the constructor used fixes the action. The SeasonEpisodeAdapter
 * form forwards an episode click, and the OrderListAdapter form forwards a delete click for a
 * video.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Video;

public final class EpisodeVideoClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final int position;
    public final Object item;

    public EpisodeVideoClickListener(OrderListAdapter orderListAdapter, Video video, int i) {
        this.action = 1;
        this.owner = orderListAdapter;
        this.item = video;
        this.position = i;
    }

    public EpisodeVideoClickListener(SeasonEpisodeAdapter adapter, int i, Episode episode) {
        this.action = 0;
        this.owner = adapter;
        this.position = i;
        this.item = episode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.action;
        if (i == 0) {
            SeasonEpisodeAdapter adapter = (SeasonEpisodeAdapter) this.owner;
            // refreshOnResume is set before onItemClick runs, so anything that callback reaches
            // already sees it as true.
            adapter.refreshOnResume = true;
            adapter.listener.onItemClick((Episode) this.item, this.position);
        } else {
            OrderListAdapter orderListAdapter = (OrderListAdapter) this.owner;
            // item was stored as a Video by the OrderListAdapter constructor, so this cast holds.
            orderListAdapter.listener.onDeleteClick((Video) this.item, this.position);
        }
    }
}
