/* Stand-in for the Pangle (PAG) SDK's public API, an ad service that is not rebuilt: written from the
 * library's calls, it behaves like the network's test ads and fetches nothing. */
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PAGLoad;

/** A banner: its view is a plain empty view, made in the context the SDK was initialized with. */
public final class PAGBannerAd {
    private final View bannerView;

    private PAGBannerAd(View bannerView) {
        this.bannerView = bannerView;
    }

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        PAGLoad.load(slotId, new PAGLoad.Result() {
            @Override
            public void loaded() {
                listener.onAdLoaded(new PAGBannerAd(new View(PAGLoad.context)));
            }

            @Override
            public void error(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }
}
