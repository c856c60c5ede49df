/* Stand-in for the Unity Ads SDK, an ad service that is not rebuilt: written from the library's
 * calls, it behaves like the network's test ads and fetches nothing. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/** A banner: a plain empty view. A load with a placement id ends in onBannerLoaded. */
public class BannerView extends RelativeLayout {
    private final String placementId;
    private Listener listener;

    public abstract static class Listener {
        public void onBannerLoaded(BannerView bannerAdView) {
        }

        public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        }
    }

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (placementId == null || placementId.isEmpty())
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("Invalid placement id"));
            else listener.onBannerLoaded(this);
        });
    }
}
