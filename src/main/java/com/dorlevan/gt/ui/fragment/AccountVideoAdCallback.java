package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.ui.activity.DetailsActivity;

/**
 * Opens DetailsActivity for a video of one of the account's lists once the interstitial closes.
 */
public class AccountVideoAdCallback implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {
    public final AccountFragment fragment;
    public final Video video;

    public AccountVideoAdCallback(AccountFragment fragment, Video video) {
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public void onAdLoaded(boolean loaded) {
        // Do nothing
    }

    @Override
    public void onAdClosed() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key-video", video);
        fragment.openActivity(bundle, DetailsActivity.class);
    }

    @Override
    public void onAdFailed(String error) {
        // Do nothing
    }
}
