/*
 * Sets the landing page title to the stored text when run, doing nothing when titleView is null or
 * the activity is finishing.
 */
package com.bytedance.sdk.openadsdk.activity;

public class TitleUpdateTask implements Runnable {

    public final TTVideoLandingPageActivity activity;
    public final String text;

    public TitleUpdateTask(TTVideoLandingPageActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        if (activity.titleView != null && !activity.isFinishing()) {
            activity.titleView.setText(text);
        }
    }
}
