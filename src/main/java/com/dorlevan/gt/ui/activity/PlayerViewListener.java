package com.dorlevan.gt.ui.activity;

import com.klapps.playerview.widget.KlPlayerView;

/**
 * Hands the end of the media in the player view to ExoPlayerActivity, which moves to the next episode.
 */
public class PlayerViewListener implements KlPlayerView.f {

    public final ExoPlayerActivity activity;

    public PlayerViewListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnded() {
        activity.playNextEpisode();
    }

}
