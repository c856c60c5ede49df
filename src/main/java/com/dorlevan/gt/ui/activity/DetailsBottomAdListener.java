/*
 * Banner-ad listener for DetailsActivity: when a banner finishes loading it makes the binding's
 * bannerBottom view visible. A failed load changes nothing.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

public class DetailsBottomAdListener implements AdsBannerView.BannerListener {

    public final DetailsActivity activity;

    public DetailsBottomAdListener(DetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdsFailed(String error) {

    }

    @Override
    public void onAdsLoaded() {
        activity.binding.bannerBottom.setVisibility(View.VISIBLE);
    }
}
