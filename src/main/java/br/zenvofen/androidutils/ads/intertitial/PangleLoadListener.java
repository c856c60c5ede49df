/*
 * Receives Pangle load results for one PangleInterstitial and writes them straight into its public
 * fields. On success the listener gets the owner's needsLoad before it is cleared, so only the
 * first load reports true. After that, pagAd is stored and loaded is set. On error, loaded is
 * cleared and the message is forwarded.
 */
package br.zenvofen.androidutils.ads.intertitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

public class PangleLoadListener implements PAGInterstitialAdLoadListener {

    public final PangleInterstitial owner;

    public PangleLoadListener(PangleInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String message) {
        // A failed load leaves pagAd as it was and tells the listener.
        owner.loaded = false;
        if (owner.listener != null) owner.listener.onAdFailed(message);
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
        if (owner.listener != null)
            owner.listener.onAdLoaded(owner.needsLoad);
        owner.pagAd = pagInterstitialAd;
        owner.needsLoad = false;
        owner.loaded = true;
    }
}
