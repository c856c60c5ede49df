/*
 * Forwards a click to the layout helper's skip button through performClick, so that button's own
 * click listener runs as if it had been tapped.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.view.View;

public class SkipButtonClickListener implements View.OnClickListener {

    public final TTBaseVideoActivity activity;

    public SkipButtonClickListener(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.layoutHelper.skipButton.performClick();
    }
}
