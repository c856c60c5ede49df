package com.dorlevan.gt.ui.fragment;

import android.view.View;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

import com.dorlevan.gt.databinding.HomeBinding;

/**
 * Shows the home banner once an ad loads. On error onAdsFailed does nothing, so the banner keeps the
 * visibility set by its layout.
 */
public class AdsBannerListener implements AdsBannerView.BannerListener {

    public final HomeFragment homeFragment;

    public AdsBannerListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onAdsLoaded() {
        ((HomeBinding) homeFragment.binding).adBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdsFailed(String error) {
    }
}
