/*
 * Wraps an AppLovin MAX interstitial behind the Interstitial interface. The class is also the ad's
 * MaxAdListener, so the SDK's load, hide and display callbacks arrive at its own methods. loadAds
 * starts the SDK if it is not yet initialized, then loadMaxAd creates and requests a fresh ad.
 * show displays the ad only when it is ready. Otherwise, as after a hide or a display failure, it
 * reports onAdClosed so the caller's action runs.
 */
package br.zenvofen.androidutils.ads.intertitial;

import android.app.Activity;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * AppLovin MAX interstitial. The SDK is initialized on first use and the load starts once it is
 * up. Closing the ad, or failing to show it, reports onAdClosed.
 */
public class AppLovinInterstitial implements Interstitial, MaxAdListener {

    public final Activity activity;
    public MaxInterstitialAd interstitialAd;
    public InterstitialListener listener;
    public boolean needsLoad = true;
    public boolean loaded;
    public static Interstitial sharedInstance;

    public final AdUnitConfig config;

    public AppLovinInterstitial(Activity activity, AdUnitConfig config) {
        this.activity = activity;
        this.config = config;
    }

    /**
     * Each call builds a new MaxInterstitialAd with this object as its listener, replacing the
     * previous one. config.appLovin must be set.
     */
    public final void loadMaxAd() {
        interstitialAd = new MaxInterstitialAd(config.appLovin.interstitialId, activity);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void loadAds() {
        // On first use, the mediation provider is set to "max" and config.testDevices become the
        // test advertising ids before the SDK starts. The load waits for the init callback. An
        // empty testDevices array gives an empty list.
        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            AppLovinSdk.getInstance(activity).setMediationProvider("max");
            AppLovinSdk.getInstance(activity).getSettings().setTestDeviceAdvertisingIds(new ArrayList<>(Arrays.asList(config.testDevices)));
            AppLovinSdk.initializeSdk(activity, configuration -> loadMaxAd());
        } else loadMaxAd();
    }

    @Override
    public void show() {
        // Not ready covers a load still in progress, a failed load and no load at all. Each of
        // these reports onAdClosed at once.
        if (interstitialAd != null && interstitialAd.isReady()) interstitialAd.showAd();
        else if (listener != null) listener.onAdClosed();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // needsLoad is read before it is reset: the first load reports true and each later load
        // reports false.
        if (listener != null) listener.onAdLoaded(needsLoad);
        loaded = true;
        needsLoad = false;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        loaded = false;
        if (listener != null) listener.onAdFailed(error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // A hidden ad is spent, so loaded drops to false until loadAds runs again.
        loaded = false;
        if (listener != null) listener.onAdClosed();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display is treated like a close so the caller is not left waiting.
        loaded = false;
        if (listener != null) listener.onAdClosed();
    }

    @Override
    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }
}
