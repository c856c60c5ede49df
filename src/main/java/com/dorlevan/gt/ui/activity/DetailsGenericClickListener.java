package com.dorlevan.gt.ui.activity;

import android.view.View;

import com.dorlevan.gt.data.model.Generic;

public final class DetailsGenericClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    public final Generic generic;
    @Override
    public final void onClick(View view) {
        // Opening the item waits on the interstitial ad flow. DetailsOpenListAdCallback carries both the
        // activity and the item.
        this.activity.adsManager.showInterstitial(new DetailsOpenListAdCallback(this.activity, this.generic));
    }

    public DetailsGenericClickListener(DetailsActivity activity, Generic generic) {
        this.activity = activity;
        this.generic = generic;
    }
}
