/*
 * Carries the tapped video from SearchFragment.onItemClick to the moment the interstitial closes.
 * It then calls the fragment's openActivity with a Bundle holding the video under key-video.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.ui.activity.DetailsActivity;

/**
 * Opens DetailsActivity for the clicked video in onAdClosed(). onAdFailed() and onAdLoaded() do nothing.
 */
public class SearchOpenDetailsCallback implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {

    public final SearchFragment fragment;
    public final Video video;

    public SearchOpenDetailsCallback(SearchFragment fragment, Video video) {
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public void onAdClosed() {
        Bundle args = new Bundle();
        // putParcelable requires Video to implement Parcelable.
        args.putParcelable("key-video", video);
        fragment.openActivity(args, DetailsActivity.class);
    }

    @Override
    public void onAdFailed(String message) {

    }

    @Override
    public void onAdLoaded(boolean isLoading) {

    }

}
