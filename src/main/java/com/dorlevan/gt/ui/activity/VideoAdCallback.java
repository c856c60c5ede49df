/*
 * Interstitial listener that opens DetailsActivity for the given video after the ad closes,
 * passing the video as a parcelable under key-video. Ad failure and load events are ignored, so
 * nothing opens from them.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Video;

public class VideoAdCallback implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {
    public final ListActivity listActivity;
    public final Video video;

    public VideoAdCallback(ListActivity listActivity, Video video) {
        this.listActivity = listActivity;
        this.video = video;
    }

    @Override
    public void onAdFailed(String unit) {

    }

    @Override
    public void onAdClosed() {
        Bundle extras = new Bundle();
        extras.putParcelable("key-video", video);
        listActivity.openActivity(extras, DetailsActivity.class);
    }

    @Override
    public void onAdLoaded(boolean show) {

    }
}
