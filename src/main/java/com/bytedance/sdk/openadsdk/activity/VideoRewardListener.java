/*
 * Keeps a reference to the base video activity as a RewardVideoManager.Callback, with no method
 * bodies of its own.
 */
package com.bytedance.sdk.openadsdk.activity;

import com.bytedance.sdk.openadsdk.component.reward.manager.RewardVideoManager;

public class VideoRewardListener implements RewardVideoManager.Callback {

    public final TTBaseVideoActivity activity;

    public VideoRewardListener(TTBaseVideoActivity activity) {
        this.activity = activity;
    }
}
