/*
 * Hides the decor view's status bar background view. If no such view exists, findViewById returns
 * null and the resulting exception is caught, so nothing happens.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.view.View;

public class HideStatusBarTask implements Runnable {

    public final TTBaseVideoActivity activity;

    public HideStatusBarTask(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            View view = activity.getWindow().getDecorView().findViewById(android.R.id.statusBarBackground);
            view.setVisibility(View.GONE);
        } catch (Exception e) {
            // ignore
        }
    }
}
