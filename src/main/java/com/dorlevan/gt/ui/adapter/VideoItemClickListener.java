/*
 * Row click handler shared by two adapters. Action 0 sends the bound video and position to
 * VideoListAdapter's itemClickListener, and any other action sends them to OrderListAdapter's
 * listener.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.ui.base.ItemAdapter;

public final class VideoItemClickListener implements View.OnClickListener {
    public final int action;
    public final Video video;
    public final int position;
    public final Object owner;

    /**
     * The position is fixed at bind time. owner must match the action, or the cast in onClick
     * throws ClassCastException.
     */
    public VideoItemClickListener(ItemAdapter itemAdapter, Video video, int position, int i) {
        this.action = i;
        this.owner = itemAdapter;
        this.video = video;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.action;
        if (i == 0) {
            VideoListAdapter videoListAdapter = (VideoListAdapter) this.owner;
            videoListAdapter.itemClickListener.onItemClick(this.video, this.position);
        } else {
            OrderListAdapter orderListAdapter = (OrderListAdapter) this.owner;
            orderListAdapter.listener.onItemClick(this.video, this.position);
        }
    }
}
