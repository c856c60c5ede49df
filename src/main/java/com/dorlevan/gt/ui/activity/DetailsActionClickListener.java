package com.dorlevan.gt.ui.activity;

import android.view.View;

public final class DetailsActionClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    @Override
    public final void onClick(View view) {
        // The action goes through the interstitial ad flow, and DetailsAdCallback receives the
        // outcome.
        this.activity.interstitialAds.a(new DetailsAdCallback(this.activity));
    }

    public DetailsActionClickListener(DetailsActivity activity) {
        this.activity = activity;
    }
}
