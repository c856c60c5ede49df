/*
 * Cast-button handler for an episode row. It forwards the episode and its bind-time position to
 * EpisodeAdapter2's listener through onCastClick.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Episode;

public final class EpisodeCastClickListener implements View.OnClickListener {
  public final Episode episode;
  public final int position;
  public final EpisodeAdapter2 owner;

  public EpisodeCastClickListener(EpisodeAdapter2 episodeAdapter2, Episode episode, int i) {
    this.owner = episodeAdapter2;
    this.episode = episode;
    this.position = i;
  }

  @Override
  public final void onClick(View view) {
    this.owner.listener.onCastClick(this.episode, this.position);
  }
}
