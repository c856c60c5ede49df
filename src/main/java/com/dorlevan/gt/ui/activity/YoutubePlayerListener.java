/*
 * YouTube player listener that, once the player is ready, cues the app message's YouTube video at
 * its start without playing it.
 */
package com.dorlevan.gt.ui.activity;

public class YoutubePlayerListener extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener {

    public final AppMessageActivity activity;

    public YoutubePlayerListener(AppMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        youTubePlayer.cueVideo(activity.message.getYoutubeId(), 0f);
    }

}
