/*
 * Download-button handler for an episode row. It forwards the episode and its bind-time position
 * to EpisodeAdapter2's listener through onDownloadClick.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Episode;

public final class EpisodeDownloadClickListener2 implements View.OnClickListener {
  public final Episode episode;
  public final int position;
  public final EpisodeAdapter2 owner;

  public EpisodeDownloadClickListener2(EpisodeAdapter2 episodeAdapter2, Episode episode, int i) {
    this.owner = episodeAdapter2;
    this.episode = episode;
    this.position = i;
  }

  @Override
  public final void onClick(View view) {
    this.owner.listener.onDownloadClick(this.episode, this.position);
  }
}
