/*
 * Wraps the Audience Network interstitial behind the Interstitial interface. loadAds first
 * initializes the SDK if needed, registering the config's test devices, and the init callback
 * (TaggedCallback with id 0) then calls loadFacebookAd. If the SDK is already initialized, loadAds
 * loads directly. One shared anonymous listener updates loaded and needsLoad and forwards load,
 * error and dismiss events to the optional InterstitialListener. show displays only an ad that is
 * loaded and not invalidated. In any other case it reports closed at once, so the caller's flow
 * carries on as if the ad had been dismissed.
 */
package br.zenvofen.androidutils.ads.intertitial;

import android.content.Context;
import android.util.Log;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Arrays;

public class FacebookInterstitial implements Interstitial {

    public final Context context;
    /**
     * Null until the first loadFacebookAd call, and show treats null as having no ad ready.
     */
    public InterstitialAd interstitialAd;
    public InterstitialListener listener;
    public boolean needsLoad = true; // É necessário primeiro carregar o anuncio antes de exibir-lo
    /**
     * Set by the ad listener, true in onAdLoaded and false in onError, and returned by isLoaded.
     */
    public boolean loaded;
    /**
     * Filled lazily by InterstitialAdFactory.createInterstitial, which returns this same object on
     * every later call in the process.
     */
    public static Interstitial sharedInstance;

    public final AdUnitConfig config;


    public FacebookInterstitial(
            final Context context,
            final AdUnitConfig config
    ) {
        this.context = context;
        this.config = config;
    }

    private InterstitialAdListener facebookInterstitialAdListener = new InterstitialAdListener() {

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            Log.i("FacebookAdsInterstitial", "onInterstitialDisplayed: ");
            // Interstitial ad displayed callback
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            if (hasListener()) listener.onAdClosed();// Interstitial dismissed callback
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Clearing the flag makes isLoaded report false after a failed load.
            loaded = false;
            Log.i("FacebookAdsInterstitial", "onError: " + adError.getErrorMessage());
            if (hasListener()) listener.onAdFailed(adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.i("FacebookAdsInterstitial", "onAdLoaded: " + ad.getPlacementId());
            // The listener receives needsLoad before it is cleared, so the first successful load
            // of this instance reports true and every later load reports false.
            if (hasListener()) listener.onAdLoaded(needsLoad);
            loaded = true;
            needsLoad = false;
            // Interstitial ad is loaded and ready to be displayed
        }

        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
        }
    };

    public final boolean hasListener() {
        return listener != null;
    }

    public final void loadFacebookAd() {
        // Each call builds a fresh InterstitialAd and replaces the previous one, and loading goes
        // through the shared facebookInterstitialAdListener.
        interstitialAd = new InterstitialAd(context, config.facebook.interstitialId);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(facebookInterstitialAdListener)
                        .build());
    }

    @Override
    public void loadAds() {
        // Initialization is asynchronous, so the load waits for TaggedCallback.onInitialized,
        // which calls loadFacebookAd.
        if (!AudienceNetworkAds.isInitialized(context)) {
            AdSettings.addTestDevices(Arrays.asList(config.testDevices));
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new TaggedCallback(this, 0))
                    .initialize();
        } else loadFacebookAd();
    }

    @Override
    public void show() {
        // A missing ad and an ad that is not yet loaded are handled the same way, with onAdClosed,
        // so callers waiting on the close event are never left hanging.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            if (hasListener()) listener.onAdClosed();
            return;
        }
        // An ad that has loaded but has been invalidated is not shown and is reported as closed.
        if (interstitialAd.isAdInvalidated()) {
            if (hasListener()) listener.onAdClosed();
            return;
        }
        interstitialAd.show();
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
