/*
 * Loads and shows AppLovin MAX rewarded ads for one activity. It implements both the generic
 * controller and the MAX listener, so the SDK reports straight back to the same object. loadAds
 * starts the SDK on first use and leaves the actual ad load to a TargetDelegate callback, or loads
 * at once if the SDK is already initialized. show plays a ready ad or tells the callback that none
 * is available. A completed video triggers the reward notification, and hiding the ad starts the
 * next load. The callback is cast to RewardListener before any event is delivered.
 */
package br.zenvofen.androidutils.ads.rewarded;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.dorlevan.gt.ui.fragment.RewardListener;
import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MaxRewardedManager implements RewardedController, MaxRewardedAdListener {
    public final Activity activity;
    public static RewardedController instance ;
    public final AdUnitConfig adConfig;
    public RewardCallback callback;
    public MaxRewardedAd rewardedAd;

    public MaxRewardedManager(Activity activity, AdUnitConfig config) {
        this.activity = activity;
        this.adConfig = config;
    }

    @Override
    public void setCallback(RewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        // An ad that exists but has not finished loading counts as unavailable, so the caller gets
        // onAdNotAvailable instead of waiting.
        if (rewardedAd != null  && rewardedAd.isReady()) {
            rewardedAd.showAd();
        } else if (hasCallback()) ((RewardListener) callback).onAdNotAvailable();
    }

    public final boolean hasCallback() {
        return callback != null;
    }

    public final void loadRewardedAd() {
        // Each call fetches the ad for the configured rewarded unit id and attaches this object as
        // listener again before requesting a load.
        rewardedAd = MaxRewardedAd.getInstance(adConfig.appLovin.rewardedId, activity);
        rewardedAd.setListener(this);
        rewardedAd.loadAd();
    }

    @Override
    public void loadAds() {
        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            AppLovinSdk.getInstance(activity).setMediationProvider("max");
            // The configured test device ids are copied into a mutable list and applied to the SDK
            // settings before initialization starts.
            List<String> testDevices = new ArrayList(Arrays.asList(adConfig.testDevices));
            AppLovinSdk.getInstance(activity).getSettings().setTestDeviceAdvertisingIds(testDevices);
            // Loading is deferred until the SDK is ready: TargetDelegate.onSdkInitialized casts
            // its target back to this class and calls loadRewardedAd.
            AppLovinSdk.initializeSdk(activity, new TargetDelegate(this));
        } else {
            loadRewardedAd();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (hasCallback()) Objects.requireNonNull(callback);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {
        // Reloading after each dismissal keeps a fresh ad queued for the next show call.
        loadAds();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (hasCallback()) {
            RewardCallback current = callback;
            error.getMessage();
            Objects.requireNonNull(current);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (hasCallback()) {
            RewardCallback current = callback;
            error.getMessage();
            Objects.requireNonNull(current);
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {}

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {}

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // The reward is granted on video completion; onUserRewarded is empty, so this is the only
        // path to onRewarded.
        if (hasCallback()) ((RewardListener) callback).onRewarded();
    }
}
