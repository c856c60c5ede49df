/*
 * Opens ListActivity for one genre when onAdClosed is called, passing the genre's name as the title, its
 * id, and a type string; onAdFailed and onAdLoaded do nothing.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.ui.activity.ListActivity;

public class ListOpenAdCallback implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {
    public final HomeFragment fragment;
    public final Generic genre;

    public ListOpenAdCallback(HomeFragment fragment,
                              Generic genre) {
        this.fragment = fragment;
        this.genre = genre;
    }

    @Override
    public void onAdClosed() {
        Bundle bundle = new Bundle();
        bundle.putString("key-list-title", genre.getName());
        bundle.putString("key-list-type", "all");
        bundle.putString("ley-list-id", genre.getId());
        fragment.openActivity(bundle, ListActivity.class);
    }

    @Override
    public void onAdFailed(String networkName) {

    }

    @Override
    public void onAdLoaded(boolean dismissed) {

    }
}
