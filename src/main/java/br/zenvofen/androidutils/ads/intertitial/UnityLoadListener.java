/*
 * Receives Unity Ads load results for one UnityInterstitial and updates its public state. On
 * success the listener gets needsLoad before it is cleared, so only the first load reports true.
 * On failure the message is forwarded and loaded is cleared.
 */
package br.zenvofen.androidutils.ads.intertitial;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class UnityLoadListener implements IUnityAdsLoadListener {
    public final UnityInterstitial owner;

    public UnityLoadListener(UnityInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        if (UnityInterstitial.hasListener(owner))
            owner.listener.onAdLoaded(owner.needsLoad);
        owner.needsLoad = false;
        owner.loaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        if (UnityInterstitial.hasListener(owner))
            owner.listener.onAdFailed(message);
        owner.loaded = false;
    }
}
