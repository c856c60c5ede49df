/*
 * Loads and shows Pangle rewarded ads for one activity. loadAds starts the SDK with the configured
 * app id on first use and requests an ad once initialization succeeds. When the SDK is already up,
 * it requests the ad at once. PangleRewardedLoadListener writes the loaded ad back into
 * rewardedAd. show attaches a fresh interaction listener, plays the ad, grants the reward through
 * the callback and starts a new load when the ad is dismissed. The callback is cast to
 * RewardListener before use.
 */
package br.zenvofen.androidutils.ads.rewarded;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.dorlevan.gt.ui.fragment.RewardListener;
import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

import java.util.Objects;

public class PangleRewardedManager implements RewardedController {
    public final Activity activity;
    public static RewardedController instance ;
    public final AdUnitConfig adConfig;
    public RewardCallback callback;
    public PAGRewardedAd rewardedAd;

    public PangleRewardedManager(Activity activity, AdUnitConfig config) {
        this.activity = activity;
        this.adConfig = config;
    }

    /**
     * Takes the manager explicitly; PangleRewardedLoadListener calls it with the manager it was
     * built for.
     */
    public static boolean hasCallback(PangleRewardedManager manager) {
        return manager.callback != null;
    }

    @Override
    public void setCallback(RewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        // Only null is checked here, with no readiness test as in the MAX manager, so an ad is
        // shown as soon as any load has succeeded.
        if (rewardedAd != null) {
            // The listener is set on every show so that reward and dismissal events reach this
            // manager's current callback.
            rewardedAd.setAdInteractionListener(new PAGRewardedAdInteractionListener() {

                @Override
                public void onUserEarnedRewardFail(int code, String message) {
                    if (hasCallback(PangleRewardedManager.this)) Objects.requireNonNull(callback);
                }

                @Override
                public void onUserEarnedReward(PAGRewardItem pagRewardItem) {
                    if (hasCallback(PangleRewardedManager.this)) ((RewardListener) callback).onRewarded();
                }

                @Override
                public void onAdShowed() {}

                @Override
                public void onAdClicked() {}

                @Override
                public void onAdDismissed() {
                    // Dismissal queues the next ad; rewardedAd is replaced only once that load
                    // succeeds.
                    loadAds();
                }
            });
            rewardedAd.show(activity);
        } else if (hasCallback(this)) ((RewardListener) callback).onAdNotAvailable();
    }

    @Override
    public void loadAds() {
        if (!PAGSdk.isInitSuccess()) {
            PAGConfig config = new PAGConfig.Builder()
                    .appId(adConfig.pangle.appId)
                    .debugLog(true)
                    .supportMultiProcess(true)
                    .build();

            PAGSdk.init(activity, config, new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    PangleRewardedManager manager = PangleRewardedManager.this;
                    PAGRewardedRequest request = new PAGRewardedRequest();
                    PAGRewardedAd.loadAd(manager.adConfig.pangle.rewardedId, request, new PangleRewardedLoadListener(manager));
                }

                // An initialization failure is ignored, so no ad is requested and show reports the
                // ad as unavailable until a later loadAds succeeds.
                @Override
                public void fail(int code, String msg) {}
            });
        } else {
            PAGRewardedRequest request = new PAGRewardedRequest();
            PAGRewardedAd.loadAd(adConfig.pangle.rewardedId, request, new PangleRewardedLoadListener(this));
        }
    }
}
