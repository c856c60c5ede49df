/*
 * Loads a Unity Ads banner with a dynamic size into a LinearLayout that getAdView returns. When
 * the SDK is not initialized, loadAd starts UnityAds initialization with the game id and test mode
 * and no init listener. It then builds and loads the BannerView at once, without waiting for
 * initialization. Results go to the optional listener, and each call adds another BannerView to
 * the container.
 */
package br.zenvofen.androidutils.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

public final class UnityBannerAd implements AdsBannerView.BannerAd {
  public final Context context;
  public final AdUnitConfig adConfig;
  public final LinearLayout container;
  public final AdsBannerView.BannerListener listener;
  public void onResume() {
  }

  public void onDestroy() {
  }

  public View getAdView() {
    return this.container;
  }

  public void loadAd() {
    if (!UnityAds.isInitialized()) {
      // A null listener means initialization success or failure is never observed here.
      UnityAds.initialize(this.context, this.adConfig.unity.gameId, this.adConfig.testMode, null);
    }

    // The context must be an Activity, or this cast throws ClassCastException.
    Activity activity = (Activity)this.context;
    String placementId = this.adConfig.unity.bannerId;
    // The banner size is derived from the context's screen rather than fixed.
    UnityBannerSize bannerAdSize = UnityBannerSize.getDynamicSize(this.context);
    BannerView bannerView = new BannerView(activity, placementId, bannerAdSize);
    bannerView.setListener(new BannerView.Listener() {
      public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        AdsBannerView.BannerListener callback = UnityBannerAd.this.listener;
        if (callback != null) {
          callback.onAdsFailed(errorInfo.errorMessage);
        }

      }

      public void onBannerLoaded(BannerView bannerAdView) {
        AdsBannerView.BannerListener callback = UnityBannerAd.this.listener;
        if (callback != null) {
          callback.onAdsLoaded();
        }

      }
    });
    bannerView.load();
    this.container.addView(bannerView);
  }

  public UnityBannerAd(Context context, AdUnitConfig adConfig, AdsBannerView.BannerListener listener) {
    this.context = context;
    this.adConfig = adConfig;
    this.listener = listener;
    this.container = new LinearLayout(this.context);
  }
}
