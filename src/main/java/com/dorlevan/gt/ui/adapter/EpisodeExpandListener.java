/*
 * Toggles the expandable area of an episode row. It flips the expanded state, updates the arrow
 * through rotateExpandIcon, animates the layout open or closed and stores the new state on the list
 * item.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.databinding.EpisodeRowBinding;
import com.dorlevan.gt.ui.tools.ViewAnimation;

public final class EpisodeExpandListener implements View.OnClickListener {
  public final EpisodeRowBinding binding;
  public final Episode episode;
  public final int position;
  public final SeasonEpisodeAdapter owner;

  public EpisodeExpandListener(SeasonEpisodeAdapter adapter, int i, Episode episode, EpisodeRowBinding episodeRowBinding) {
    this.owner = adapter;
    this.position = i;
    this.episode = episode;
    this.binding = episodeRowBinding;
  }

  @Override
  public final void onClick(View view) {
    SeasonEpisodeAdapter owner = this.owner;
    Episode item = (Episode) owner.items.get(this.position);
    // The new state is the inverse of the captured episode's. For example, a collapsed episode
    // gives true, so the layout expands and the item is stored as expanded.
    boolean expanded = !this.episode.isExpanded();
    LinearLayout layout = this.binding.llExpand;
    owner.rotateExpandIcon(expanded, view, true);
    if (expanded) {
      ViewAnimation.expand(layout);
    } else {
      ViewAnimation.collapse(layout);
    }
    item.setExpanded(expanded);
  }
}
