/*
 * Banner-ad listener for DetailsActivity: when a banner finishes loading it makes the binding's
 * bannerTop view visible. A failed load changes nothing.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

public class DetailsTopAdListener implements AdsBannerView.BannerListener {

    public final DetailsActivity activity;

    public DetailsTopAdListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdsFailed(String error) {

    }

    @Override
    public void onAdsLoaded() {
        activity.binding.bannerTop.setVisibility(View.VISIBLE);
    }
}
