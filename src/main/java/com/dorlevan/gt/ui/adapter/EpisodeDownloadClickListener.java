/*
 * Download-button handler for a latest-episode row that sends the episode and its bind-time
 * position to onDownloadClick on the LatestEpisodeAdapter listener.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Episode;

public final class EpisodeDownloadClickListener implements View.OnClickListener {
	public final LatestEpisodeAdapter adapter;
	public final Episode episode;
	public final int position;
	
	@Override
	public final void onClick(View v) {
		LatestEpisodeAdapter adapter = this.adapter;
		Episode episode = this.episode;
		int i = this.position;
		adapter.listener.onDownloadClick(episode, i);
	}
	
	/**
	 * Created in LatestEpisodeAdapter.bind each time a row is bound.
	 */
	public EpisodeDownloadClickListener(LatestEpisodeAdapter adapter, Episode episode, int i) {
		this.adapter = adapter;
		this.episode = episode;
		this.position = i;
	}
	
}
