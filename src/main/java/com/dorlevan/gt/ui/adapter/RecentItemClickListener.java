/*
 * Row-tap handler for a recent entry that forwards the entry and the position it had when bound to
 * onItemClick on the RecentAdapter listener.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Recent;

public final class RecentItemClickListener implements View.OnClickListener {
	public final Recent recent;
	public final int position;
	public final RecentAdapter adapter;
	
	@Override
	public final void onClick(View v) {
		RecentAdapter adapter = this.adapter;
		Recent recent = this.recent;
		int i = this.position;
		adapter.listener.onItemClick(recent, i);
	}
	
	/**
	 * Created on each bind, so a rebound row gets a new listener.
	 */
	public RecentItemClickListener(RecentAdapter adapter, Recent recent, int i) {
		this.adapter = adapter;
		this.recent = recent;
		this.position = i;
	}
	
}
