package br.zenvofen.androidutils.ads.intertitial;

import android.app.Activity;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

/**
 * pagAd holds the loaded ad until it is dismissed. Dismissal clears it and requests the next one.
 */
public class PangleInterstitial implements Interstitial {

    public final Activity activity;
    public PAGInterstitialAd pagAd;
    public InterstitialListener listener;
    public boolean loaded;
    public boolean needsLoad = true; // É necessário primeiro carregar o anuncio antes de exibir-lo
    public static Interstitial sharedInstance;

    public final AdUnitConfig config;


    public PangleInterstitial(
            final Activity activity,
            final AdUnitConfig config
    ) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void loadAds() {
        // Before a successful init, the SDK is initialized and the ad is requested from the
        // success callback. On init failure nothing is requested and the listener is told.
        if (!PAGSdk.isInitSuccess()) {
            final PAGConfig pagConfig = new PAGConfig.Builder()
                    .appId(config.pangle.appId)
                    .debugLog(true)
                    .supportMultiProcess(true)
                    .build();

            PAGSdk.init(activity, pagConfig, new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    requestAd(PangleInterstitial.this);
                }

                @Override
                public void fail(int code, String msg) {
                    if (listener != null) listener.onAdFailed(msg);
                }
            });
        } else {
            final PAGInterstitialRequest pagInterstitialRequest = new PAGInterstitialRequest();
            PAGInterstitialAd.loadAd(config.pangle.interstitialId, pagInterstitialRequest, new PangleLoadListener(this));
        }
    }

    /**
     * Static so that the init callback and the dismissal handler can request an ad for a given
     * instance.
     */
    public static void requestAd(final PangleInterstitial ad) {
        // Create a request.
        final PAGInterstitialRequest pagInterstitialRequest = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(ad.config.pangle.interstitialId, pagInterstitialRequest, new PangleLoadListener(ad));
    }

    @Override
    public void show() {
        final PAGInterstitialAd pagAd = this.pagAd;
        // With nothing loaded, the listener still gets onAdClosed so callers can move on.
        if (pagAd != null) {
            // The interaction listener is replaced on every show, before show is called.
            pagAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                @Override
                public void onAdShowed() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissed() {
                    if (listener != null) listener.onAdClosed();
                    // Cleared before the new request, so a show before the reload finishes takes
                    // the else branch and reports closed, and isLoaded is false until then.
                    PangleInterstitial.this.pagAd = null;
                    loaded = false;
                    // Em seguida, solicite um novo anúncio para o usuário.
                    PangleInterstitial.requestAd(PangleInterstitial.this);
                }

            });

            this.pagAd.show(activity);
        } else {
            // Lidar com o erro
            if (listener != null) listener.onAdClosed();
        }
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
