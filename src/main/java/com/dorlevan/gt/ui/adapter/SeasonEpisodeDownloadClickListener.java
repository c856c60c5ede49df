/*
 * Download-button handler for an episode row. It forwards the episode and its bind-time position
 * to SeasonEpisodeAdapter's listener through onDownloadClick.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Episode;

public final class SeasonEpisodeDownloadClickListener implements View.OnClickListener {
  public final Episode episode;
  public final int position;
  public final SeasonEpisodeAdapter owner;

  public SeasonEpisodeDownloadClickListener(SeasonEpisodeAdapter adapter, Episode episode, int i) {
    this.owner = adapter;
    this.episode = episode;
    this.position = i;
  }

  @Override
  public final void onClick(View view) {
    this.owner.listener.onDownloadClick(this.episode, this.position);
  }
}
