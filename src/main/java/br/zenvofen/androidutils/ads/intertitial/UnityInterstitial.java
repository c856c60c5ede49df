/*
 * Adapts Unity Ads interstitials to the Interstitial interface, using the placement in
 * config.unity. The first loadAds call initializes the SDK, and initListener requests the load
 * once init completes. After that, loadAds requests the load directly. Each load reports through a
 * new UnityLoadListener, which sets loaded and needsLoad. show plays the placement with a show
 * listener that is created once and kept. On completion that listener clears loaded, reports
 * closed and requests the next ad. On failure it reports both failed and closed.
 */
package br.zenvofen.androidutils.ads.intertitial;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityInterstitial implements Interstitial {
    /**
     * show casts this to Activity, so it must be an Activity whenever show is called;
     * InterstitialAdFactory passes the activity.
     */
    public final Context context;
    public InterstitialListener listener;
    public boolean loaded;
    public boolean needsLoad = true; // É necessário primeiro carregar o anuncio antes de exibir-lo
    public static Interstitial sharedInstance;

    public final AdUnitConfig config;

    /**
     * Created on the first show and reused for every later one, so its callbacks always refer to
     * this instance.
     */
    public IUnityAdsShowListener showListener;

    public UnityInterstitial(Context context, AdUnitConfig config) {
        this.context = context;
        this.config = config;
    }


    // Implement IUnityAdsInitializationListener to set up a method for receiving the callback.
    public final IUnityAdsInitializationListener initListener = new IUnityAdsInitializationListener() {
        @Override
        public void onInitializationComplete() {
            // The first load is chained here so that it is requested only after init has
            // completed.
            UnityAds.load(config.unity.interstitialId, new UnityLoadListener(UnityInterstitial.this));
        }

        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
            // On init failure no load is requested; the listener is told and the message also
            // appears as a short toast.
            if (hasListener(UnityInterstitial.this)) listener.onAdFailed(message);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    };


    @Override
    public void loadAds() {
        // Before init, loading starts from initListener. Once initialized, the load is requested
        // here, and UnityLoadListener reports it when it completes.
        if (!UnityAds.isInitialized())
            UnityAds.initialize(context, config.unity.gameId, config.testMode, initListener);
        else {
            UnityAds.load(config.unity.interstitialId, new UnityLoadListener(UnityInterstitial.this));
        }

    }

    public static boolean hasListener(UnityInterstitial ad) {
        return ad.listener != null;
    }

    @Override
    public void show() {
        if (showListener == null) showListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(
                    String placementId,
                    UnityAds.UnityAdsShowError error,
                    String message
            ) {
                // A failure reports both events, so a caller that waits only for onAdClosed still
                // continues.
                if (hasListener(UnityInterstitial.this)) listener.onAdFailed(message);
                if (hasListener(UnityInterstitial.this)) listener.onAdClosed();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(
                    String placementId,
                    UnityAds.UnityAdsShowCompletionState state
            ) {
                // The shown ad is used up; UnityLoadListener reports the next one once it loads.
                loaded = false;
                if (hasListener(UnityInterstitial.this)) {
                    listener.onAdClosed();
                }
                // Prepare the next ad
                UnityAds.load(config.unity.interstitialId, new UnityLoadListener(UnityInterstitial.this));
            }
        };
        // Plays the placement without checking loaded first, reusing the single stored
        // showListener.
        UnityAds.show((Activity) context, config.unity.interstitialId, showListener);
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
