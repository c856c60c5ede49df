/*
 * Opens DetailsActivity for one video when b is called; a and c are left empty, so only b has any
 * effect.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.ui.activity.DetailsActivity;

public class VideoDetailsAdCallback2 implements br.zenvofen.androidutils.ads.intertitial.d {
    public final HomeFragment explorerFragment;
    public final Video video;

    public VideoDetailsAdCallback2(HomeFragment explorerFragment,
                                  Video video) {
        this.explorerFragment = explorerFragment;
        this.video = video;
    }

    @Override
    public void b() {
        Bundle bundle = new Bundle();
        // putParcelable needs Video to be Parcelable, and the receiving activity has to read the
        // same "key-video" key.
        bundle.putParcelable("key-video", video);
        explorerFragment.openActivity(bundle, DetailsActivity.class);
    }

    @Override
    public void a(String networkName) {

    }

    @Override
    public void c(boolean dismissed) {

    }
}
