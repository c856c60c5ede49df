/* Stand-in for the Pangle (PAG) SDK's public API, an ad service that is not rebuilt: written from the
 * library's calls, it behaves like the network's test ads and fetches nothing. */
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.PAGLoad;

/** show() displays the ad and reports it dismissed. */
public final class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;

    private PAGInterstitialAd() {
    }

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        PAGLoad.load(slotId, new PAGLoad.Result() {
            @Override
            public void loaded() {
                listener.onAdLoaded(new PAGInterstitialAd());
            }

            @Override
            public void error(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        final PAGInterstitialAdInteractionListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdShowed();
            listener.onAdDismissed();
        });
    }
}
