/* Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt: written from the library's
 * calls, it behaves like the network's test ads and fetches nothing. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

/** A banner: a plain empty view. A load with an ad unit id ends in onAdLoaded. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty())
                listener.onAdLoadFailed(adUnitId, new MaxError(-5001, "Invalid ad unit id"));
            else listener.onAdLoaded(new MaxAd(adUnitId));
        });
    }
}
