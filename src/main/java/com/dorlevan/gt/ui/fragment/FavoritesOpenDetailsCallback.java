/*
 * Opens DetailsActivity for one favorite once the interstitial closes, reaching the fragment
 * through the listener's fragment field; onAdFailed and onAdLoaded do nothing.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.ui.activity.DetailsActivity;

public class FavoritesOpenDetailsCallback implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {

    public final FavoritesItemListener listener;
    public final Video video;

    public FavoritesOpenDetailsCallback(FavoritesItemListener listener, Video video) {
        this.listener = listener;
        this.video = video;
    }

    @Override
    public void onAdClosed() {
        Bundle args = new Bundle();
        // Uses the same key-video key as SearchOpenDetailsCallback, so both paths hand the video
        // to DetailsActivity the same way.
        args.putParcelable("key-video", video);
        listener.fragment.openActivity(args, DetailsActivity.class);
    }

    @Override
    public void onAdFailed(String message) {

    }

    @Override
    public void onAdLoaded(boolean isLoading) {

    }

}
