/*
 * After an interstitial finishes, opens a new DetailsActivity for another video. A failed or
 * rewarded ad callback opens nothing.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Video;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

public class DetailsOpenVideoAdCallback implements InterstitialListener {

    public final DetailsActivity activity;
    public final Video video;

    public DetailsOpenVideoAdCallback(DetailsActivity activity, Video video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void onAdFailed(String error) {

    }

    @Override
    public void onAdClosed() {
        Bundle extras = new Bundle();
        // putParcelable needs Video to be Parcelable. The next DetailsActivity reads the video
        // back under this same key.
        extras.putParcelable("key-video", video);
        activity.openActivity(extras, DetailsActivity.class, true);
    }

    @Override
    public void onAdLoaded(boolean withReward) {

    }
}
