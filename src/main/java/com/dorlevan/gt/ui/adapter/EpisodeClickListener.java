/*
 * Click handler for one episode row that forwards the episode and the position fixed at bind time
 * to the owning EpisodeAdapter's item listener.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Episode;

public final class EpisodeClickListener implements View.OnClickListener {
	public final Episode episode;
	public final int position;
	public final EpisodeAdapter adapter;
	
	@Override
	public final void onClick(View v) {
		EpisodeAdapter adapter = this.adapter;
		Episode episode = this.episode;
		int i = this.position;
		adapter.listener.onItemClick(episode, i);
	}
	
	/**
	 * Called from EpisodeAdapter.bind with each row's episode and index.
	 */
	public EpisodeClickListener(EpisodeAdapter adapter, Episode episode, int i) {
		this.adapter = adapter;
		this.episode = episode;
		this.position = i;
	}
	
}
