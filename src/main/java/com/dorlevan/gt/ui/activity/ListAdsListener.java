/*
 * Banner listener that reveals the ads banner in a ListActivity's detail layout once an ad loads.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

import com.dorlevan.gt.databinding.DetailScreenBinding;

public class ListAdsListener implements AdsBannerView.BannerListener {

    public final ListActivity activity;

    public ListAdsListener(ListActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the banner's visibility is left unchanged.
     */
    @Override
    public void onAdsFailed(String s) {

    }

    @Override
    public void onAdsLoaded() {
        ((DetailScreenBinding) activity.binding).adsBanner.setVisibility(View.VISIBLE);
    }

}
