/*
 * Holds the reward video activity, the autoSkip and showClose flags and an AdWidget in final
 * fields set once by the constructor; it adds no method bodies of its own.
 */
package com.bytedance.sdk.openadsdk.activity;

import com.bytedance.sdk.openadsdk.core.widget.AdWidget;

public class RewardVideoCallback implements AdWidget.Callback {

    public final TTRewardVideoActivity activity;
    public final boolean autoSkip;
    public final AdWidget widget;
    public final boolean showClose;

    public RewardVideoCallback(
            TTRewardVideoActivity activity,
            boolean autoSkip,
            AdWidget widget,
            boolean showClose
    ) {
        this.activity = activity;
        this.autoSkip = autoSkip;
        this.widget = widget;
        this.showClose = showClose;
    }
}
