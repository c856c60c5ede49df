/*
 * Receives the result of a Pangle rewarded ad load for one PangleRewardedManager and stores a
 * loaded ad on it, so that manager's next show call can play it. A failed load leaves the
 * manager's ad field unchanged.
 */
package br.zenvofen.androidutils.ads.rewarded;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

import java.util.Objects;

public class PangleRewardedLoadListener implements PAGRewardedAdLoadListener {
    public final PangleRewardedManager manager;

    public PangleRewardedLoadListener(PangleRewardedManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
        manager.rewardedAd = pagRewardedAd;
        if (PangleRewardedManager.hasCallback(manager)) Objects.requireNonNull(manager.callback);
    }

    @Override
    public void onError(int code, String message) {
        if (PangleRewardedManager.hasCallback(manager)) Objects.requireNonNull(manager.callback);
    }
}
