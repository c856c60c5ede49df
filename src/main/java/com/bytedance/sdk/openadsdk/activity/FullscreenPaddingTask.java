/*
 * Adds the status bar height to the decor view's padding. It compares the screen and decor widths
 * when both the requested and the current orientation are landscape, otherwise the heights, and it
 * continues only when they match exactly. The constructor flags pick whether landscape padding
 * goes on the left, the top, or both. Any exception is swallowed.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.openadsdk.utils.ScreenUtils;

public class FullscreenPaddingTask implements Runnable {

    public final TTBaseVideoActivity activity;
    public final boolean landscapePadLeft;
    public final boolean landscapePadTop;

    public FullscreenPaddingTask(
            TTBaseVideoActivity activity,
            boolean landscapePadLeft,
            boolean landscapePadTop
    ) {
        this.activity = activity;
        this.landscapePadLeft = landscapePadLeft;
        this.landscapePadTop = landscapePadTop;
    }

    @Override
    public void run() {
        try {
            int differ;
            if (activity.screenOrientation == Configuration.ORIENTATION_LANDSCAPE
                    && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int windowContentWidth = activity.getWindow().getDecorView().getWidth();
                int screenWidth = ScreenUtils.getScreenWidth(activity.activityContext);
                // E.g. a screen width of 2400 and a decor width of 2400 give differ 0, so the
                // padding step runs; a decor of 2300 gives 100 and the task returns.
                differ = Math.abs(screenWidth - windowContentWidth);
            } else {
                int windowContentHeight = activity.getWindow().getDecorView().getHeight();
                int screenHeight = ScreenUtils.getScreenHeight(activity.activityContext);
                differ = Math.abs(screenHeight - windowContentHeight);
            }
            if (differ != 0) {
                // padding is only adjusted when the window fills the screen
                return;
            }

            // Current padding is read and then increased, so each run adds the status bar height
            // again on top of what is already there.
            View content = activity.getWindow().getDecorView();
            int padLeft = content.getPaddingLeft();
            int padTop = content.getPaddingTop();
            int padRight = content.getPaddingRight();
            int padBottom = content.getPaddingBottom();
            // When the requested and current orientations disagree, neither branch adds anything
            // and the unchanged padding is set back.
            if (activity.screenOrientation == Configuration.ORIENTATION_PORTRAIT
                    && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                padTop += (int) ScreenUtils.getStatusBarHeight(activity.activityContext);
            } else if (activity.screenOrientation == Configuration.ORIENTATION_LANDSCAPE
                    && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                if (landscapePadLeft) {
                    padLeft += (int) ScreenUtils.getStatusBarHeight(activity.activityContext);
                }
                if (landscapePadTop) {
                    padTop += (int) ScreenUtils.getStatusBarHeight(activity.activityContext);
                }
            }

            // Padding is set only on a view attached to a window; the background check below still
            // runs otherwise.
            if (content.isAttachedToWindow()) {
                content.setPadding(padLeft, padTop, padRight, padBottom);
            }
            if (activity.videoRatio == 100.0F) {
                content.setBackgroundColor(Color.BLACK);
            }
        } catch (Throwable e) {
            // ignore
        }
    }
}
