package com.dorlevan.gt.ui.activity;

import android.view.View;

public final class DetailsActionClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    @Override
    public final void onClick(View view) {
        // The action goes through the interstitial ad flow, and DetailsLoadMoreAdCallback receives the
        // outcome.
        this.activity.adsManager.showInterstitial(new DetailsLoadMoreAdCallback(this.activity));
    }

    public DetailsActionClickListener(DetailsActivity activity) {
        this.activity = activity;
    }
}
