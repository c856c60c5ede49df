/* Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt: written from the library's
 * calls, it behaves like the network's test ads and fetches nothing. */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** What the interstitial and the rewarded ad share: a load makes the ad ready, a show uses it up. */
abstract class MaxFullscreenAd {
    final String adUnitId;
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean ready;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    abstract MaxAdListener listener();

    public void loadAd() {
        handler.post(() -> {
            MaxAdListener listener = listener();
            if (adUnitId == null || adUnitId.isEmpty()) {
                ready = false;
                if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError(-5001, "Invalid ad unit id"));
                return;
            }
            ready = true;
            if (listener != null) listener.onAdLoaded(new MaxAd(adUnitId));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        final boolean wasReady = ready;
        ready = false;
        handler.post(() -> {
            MaxAdListener listener = listener();
            if (listener == null) return;
            MaxAd ad = new MaxAd(adUnitId);
            if (!wasReady) {
                listener.onAdDisplayFailed(ad, new MaxError(-24, "No ad is ready"));
                return;
            }
            listener.onAdDisplayed(ad);
            onShown(ad);
            listener.onAdHidden(ad);
        });
    }

    /** Between display and hide. */
    void onShown(MaxAd ad) {
    }
}
