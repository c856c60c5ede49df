/*
 * Wraps one AdMob interstitial behind the Interstitial interface. loadAds asks the Google Mobile
 * Ads SDK for an ad under config.admob.interstitialId and keeps the ad it gets. show installs the
 * close callbacks, clears the held reference and then shows the ad. The listener hears of each
 * load, failure and close, and isLoaded reports whether a loaded ad waits to be shown.
 */
package br.zenvofen.androidutils.ads.intertitial;

import android.app.Activity;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob interstitial. A loaded ad shows once: closing it, or failing to show it, reports
 * onAdClosed and drops it until the next loadAds.
 */
public class AdMobInterstitial implements Interstitial {

    public final Activity activity;
    public InterstitialAd interstitialAd;
    public InterstitialListener listener;
    /**
     * Stays true until the first successful load and is passed on as firstLoad, so it is reported
     * as true at most once per instance.
     */
    public boolean needsLoad = true;
    public boolean loaded;
    public static Interstitial sharedInstance;

    public final AdUnitConfig config;

    public AdMobInterstitial(Activity activity, AdUnitConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void loadAds() {
        // config.admob must be set: a null section throws before any request is made.
        InterstitialAd.load(activity, config.admob.interstitialId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The listener is told before needsLoad is reset, so it still reads the old value.
                // The first load reports onAdLoaded(true) and every later load reports false.
                if (listener != null) listener.onAdLoaded(needsLoad);
                interstitialAd = ad;
                loaded = true;
                needsLoad = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failure resets only the loaded flag. The message passed on is the SDK's
                // LoadAdError text.
                loaded = false;
                if (listener != null) listener.onAdFailed(error.getMessage());
            }
        });
    }

    @Override
    public void show() {
        // Nothing is held when no load succeeded or the ad was already shown. Reporting the close
        // at once lets the caller's onAdClosed action still run.
        if (interstitialAd == null) {
            if (listener != null) listener.onAdClosed();
            return;
        }
        // A dismissal and a failure to show both end in onAdClosed, so the caller moves on either
        // way.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (listener != null) listener.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                if (listener != null) listener.onAdClosed();
            }
        });
        // The local copy lets the field be cleared before the ad shows. A second show() then
        // reports a close and does not reuse the ad, so loadAds is needed before the next one.
        final InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        loaded = false;
        ad.show(activity);
    }

    @Override
    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLoaded() {
        // Becomes true on a successful load and false on a failed load or when show() hands the ad
        // over.
        return loaded;
    }
}
