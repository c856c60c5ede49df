package com.dorlevan.gt.ui.activity;

import com.klapps.playerview.widget.KlPlayerView;

/**
 * Declares no methods of its own; only keeps the ExoPlayerActivity reference.
 */
public class PlayerViewListener implements KlPlayerView.f {

    public final ExoPlayerActivity activity;

    public PlayerViewListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

}
