/*
 * Loads a Pangle 320x50 banner and adds its view to a RelativeLayout that getAdView returns.
 * loadAd does anything only while `initialized` is false. If the Pangle SDK has not initialized,
 * it calls PAGSdk.init and, on success, loads the banner and sets `initialized`. If the SDK
 * already reports success, it loads the banner but leaves `initialized` false. Load errors and
 * successes go to the optional listener.
 */
package br.zenvofen.androidutils.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

public final class PangleBannerAd implements AdsBannerView.BannerAd {
  public final Context context;
  public final AdUnitConfig adConfig;
  public final RelativeLayout container;
  public final AdsBannerView.BannerListener listener;
  public boolean initialized;

  public void onResume() {
  }

  public void onDestroy() {
  }

  public View getAdView() {
    return this.container;
  }

  public void loadAd() {
    // Once `initialized` is true, later loadAd calls load nothing new.
    if (!this.initialized) {
      if (!PAGSdk.isInitSuccess()) {
        // The app id comes from the config; debug logging and multi-process support are switched
        // on.
        PAGSdk.init(this.context, (new PAGConfig.Builder()).appId(this.adConfig.pangle.appId).debugLog(true)
                .supportMultiProcess(true).build(), new PAGSdk.PAGInitCallback() {
          public void success() {
            PangleBannerAd.this.loadPangleBanner();
            PangleBannerAd.this.initialized = true;
          }

          // An init failure reaches no listener and loads no banner.
          public void fail(int code, String msg) {
          }
        });
      } else {
        // `initialized` stays false on this path, so each further loadAd call loads and adds
        // another banner.
        loadPangleBanner();
      }
    }
  }
  public final void loadPangleBanner() {
    PAGBannerSize adSize = PAGBannerSize.BANNER_W_320_H_50;
    PAGBannerRequest request = new PAGBannerRequest(adSize);
    PAGBannerAd.loadAd(this.adConfig.pangle.bannerId, request, new PAGBannerAdLoadListener() {
      public void onError(int code, String msg) {
        AdsBannerView.BannerListener callback = PangleBannerAd.this.listener;
        if (callback != null) {
          callback.onAdsFailed(msg);
        }

      }
      public void onAdLoaded(PAGBannerAd bannerAd) {
        if (bannerAd != null) {
          PangleBannerAd.this.container.addView(bannerAd.getBannerView());
        }

        // onAdsLoaded is called even when the callback supplies a null ad and no view was added.
        AdsBannerView.BannerListener callback = PangleBannerAd.this.listener;
        if (callback != null) {
          callback.onAdsLoaded();
        }

      }

    });
  }

  public PangleBannerAd(Context context, AdUnitConfig adConfig, AdsBannerView.BannerListener listener) {
    this.context = context;
    this.adConfig = adConfig;
    this.listener = listener;
    this.container = new RelativeLayout(this.context);
  }
}
