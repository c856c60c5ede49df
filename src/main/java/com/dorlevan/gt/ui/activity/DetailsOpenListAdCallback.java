/*
 * After an interstitial finishes, opens ListActivity for the chosen Generic, passing its name, its
 * id and a list type in a Bundle. A failed ad opens nothing.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Generic;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

public class DetailsOpenListAdCallback implements InterstitialListener {

    public final DetailsActivity activity;
    public final Generic generic;

    public DetailsOpenListAdCallback(DetailsActivity activity, Generic generic) {
        this.activity = activity;
        this.generic = generic;
    }

    @Override
    public void onAdFailed(String error) {

    }

    @Override
    public void onAdClosed() {
        Bundle extras = new Bundle();
        // The receiving screen must read these exact key strings for the extras to arrive.
        extras.putString("key-list-title", generic.getName());
        extras.putString("key-list-type", "all");
        extras.putString("ley-list-id", generic.getId());
        activity.openActivity(extras, ListActivity.class);
    }

    @Override
    public void onAdLoaded(boolean withReward) {

    }
}
