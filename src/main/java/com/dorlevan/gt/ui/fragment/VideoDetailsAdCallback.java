package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.ui.activity.DetailsActivity;
import com.dorlevan.gt.ui.base.BaseFragment;

/**
 * Opens DetailsActivity for one video from the explorer or account fragment. The other two callbacks ignore
 * their arguments.
 */
public class VideoDetailsAdCallback implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {
    public final BaseFragment<?> fragment;
    public final Video video;

    public VideoDetailsAdCallback(BaseFragment<?> fragment, Video video) {
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public void onAdLoaded(boolean loaded) {
        // Do nothing
    }

    @Override
    public void onAdClosed() {
        // The video is passed under "key-video", so the details screen must read that same key.
        Bundle bundle = new Bundle();
        bundle.putParcelable("key-video", video);
        fragment.openActivity(bundle, DetailsActivity.class);
    }

    @Override
    public void onAdFailed(String error) {
        // Do nothing
    }
}
