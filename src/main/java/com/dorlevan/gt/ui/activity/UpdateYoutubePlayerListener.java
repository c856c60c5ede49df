/*
 * Player listener for UpdateActivity that, once the embedded player is ready, cues the video whose
 * id comes from the activity's updateInfo.
 */
package com.dorlevan.gt.ui.activity;

public class UpdateYoutubePlayerListener extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener {
    public final UpdateActivity activity;
    @Override
    public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        // cueVideo loads the video at second 0 without starting playback, and the id is read only
        // once the player is ready.
        youTubePlayer.cueVideo(this.activity.updateInfo.getYoutubeId(), 0.0F);
    }

    public UpdateYoutubePlayerListener(UpdateActivity activity) {
        super();
        this.activity = activity;
    }
}
