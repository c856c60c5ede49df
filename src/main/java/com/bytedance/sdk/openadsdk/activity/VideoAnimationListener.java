/*
 * Calls the layout helper's onAnimationFinished from onAnimationEnd. Start and repeat events are
 * ignored, so a repeating animation triggers it only when it finally ends.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.view.animation.Animation;

public class VideoAnimationListener implements Animation.AnimationListener {

    public final TTBaseVideoActivity activity;

    public VideoAnimationListener(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.layoutHelper.onAnimationFinished();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
