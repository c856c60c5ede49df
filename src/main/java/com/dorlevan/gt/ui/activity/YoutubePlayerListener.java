package com.dorlevan.gt.ui.activity;

public class YoutubePlayerListener extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.a {

    public final AppMessageActivity activity;

    public YoutubePlayerListener(AppMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e youTubePlayer) {
        // Passes the message's YouTube id, with 0f as the second argument.
        youTubePlayer.d(activity.message.getYoutubeId(), 0f);
    }

}
