/*
 * Handles dislike choices on the playable landing page by showing the feedback toast once. Cancel
 * and refuse do nothing.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.core.AdConstants;

public class LandingDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final TTPlayableLandingPageActivity activity;

    public LandingDislikeCallback(TTPlayableLandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        if (activity.dislikeSelected.get()) {
            return;
        }
        // An empty value returns before the flag is set, so a later non-empty choice can still
        // show the toast.
        if (TextUtils.isEmpty(value)) {
            return;
        }

        // The flag is set before the toast, so a null toast still marks the choice as made.
        activity.dislikeSelected.set(true);
        if (activity.dislikeToast != null) {
            activity.dislikeToast.show(AdConstants.Tips.DISLIKE_FEEDBACK);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefuse() {
    }
}
