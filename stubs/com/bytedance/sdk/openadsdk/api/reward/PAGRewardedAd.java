/* Stand-in for the Pangle (PAG) SDK's public API, an ad service that is not rebuilt: written from the
 * library's calls, it behaves like the network's test ads and fetches nothing. */
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.PAGLoad;

/** show() plays the ad to the end: the reward is earned, then the ad is dismissed. */
public final class PAGRewardedAd {
    private PAGRewardedAdInteractionListener listener;

    private PAGRewardedAd() {
    }

    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        PAGLoad.load(slotId, new PAGLoad.Result() {
            @Override
            public void loaded() {
                listener.onAdLoaded(new PAGRewardedAd());
            }

            @Override
            public void error(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        final PAGRewardedAdInteractionListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdShowed();
            listener.onUserEarnedReward(new PAGRewardItem(1, "reward"));
            listener.onAdDismissed();
        });
    }
}
