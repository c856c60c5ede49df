/*
 * Request-button handler for a TMDB row. It passes the row's Tmdb and its bind-time position to
 * TmdbListAdapter's itemClickListener.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Tmdb;

public final class TmdbItemClickListener implements View.OnClickListener {
  public final Tmdb tmdb;
  public final int position;
  public final TmdbListAdapter owner;

  public TmdbItemClickListener(TmdbListAdapter tmdbListAdapter, Tmdb tmdb, int i) {
    this.owner = tmdbListAdapter;
    this.tmdb = tmdb;
    this.position = i;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    this.owner.itemClickListener.onItemClick(this.tmdb, this.position);
  }
}
