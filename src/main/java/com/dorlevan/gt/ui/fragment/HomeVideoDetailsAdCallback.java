/*
 * Opens DetailsActivity for one video when onAdClosed is called; the others are left empty, so only it has any
 * effect.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.ui.activity.DetailsActivity;

public class HomeVideoDetailsAdCallback implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {
    public final HomeFragment fragment;
    public final Video video;

    public HomeVideoDetailsAdCallback(HomeFragment fragment,
                                  Video video) {
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public void onAdClosed() {
        Bundle bundle = new Bundle();
        // putParcelable needs Video to be Parcelable, and the receiving activity has to read the
        // same "key-video" key.
        bundle.putParcelable("key-video", video);
        fragment.openActivity(bundle, DetailsActivity.class);
    }

    @Override
    public void onAdFailed(String networkName) {

    }

    @Override
    public void onAdLoaded(boolean dismissed) {

    }
}
