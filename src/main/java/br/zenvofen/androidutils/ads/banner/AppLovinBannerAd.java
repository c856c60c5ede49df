/*
 * Loads an AppLovin MAX banner into a LinearLayout that getAdView hands out. When the AppLovin SDK
 * is not yet initialized, loadAd sets the "max" mediation provider and the test advertising ids,
 * then calls initializeSdk with an e0 built from this instance and 1 as its completion callback.
 * If the SDK is already initialized, loadAd calls loadMaxBanner directly. loadMaxBanner swaps in a
 * fresh adaptive MaxAdView and forwards load and display results to the listener. Load failures
 * start loadAd again while retryCount allows it.
 */
package br.zenvofen.androidutils.ads.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.room.e0;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.cinehouse.netcorp.R;

import java.util.ArrayList;
import java.util.Arrays;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

public final class AppLovinBannerAd implements AdsBannerView.BannerAd {
  public final Activity activity;
  public final AdUnitConfig adConfig;
  public final LinearLayout container;
  public final AdsBannerView.BannerListener listener;
  /**
   * Counts load retries across this object's lifetime and is never reset on success. It starts at
   * 1 and is checked before incrementing, so failures at counts 1 through 5 retry. That gives 5
   * retries and 6 attempts in all; after the fifth retry it reads 6 and retries stop.
   */
  public int retryCount = 1;

  public void onResume() {
  }

  public void onDestroy() {
  }

  public View getAdView() {
    return this.container;
  }

  public void loadAd() {
    if (!AppLovinSdk.getInstance(this.activity).isInitialized()) {
      // The mediation provider is set before initializeSdk is called.
      AppLovinSdk.getInstance(this.activity).setMediationProvider("max");
      AppLovinSdk sdk = AppLovinSdk.getInstance(this.activity);
      ArrayList testDevices = new ArrayList(Arrays.asList(this.adConfig.testDevices));
      sdk.getSettings().setTestDeviceAdvertisingIds(testDevices);
      AppLovinSdk.initializeSdk(this.activity, new e0(this, 1));
    } else {
      this.loadMaxBanner();
    }

  }

  public final void loadMaxBanner() {
    // Clearing the container first means a retry replaces the previous banner instead of stacking
    // a second one under it.
    this.container.removeAllViews();
    MaxAdView adView = new MaxAdView(this.adConfig.appLovin.bannerId, this.activity);
    int height = this.activity.getResources().getDimensionPixelSize(R.dimen.ads_height);
    // The height comes from the ads_height dimension.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
    adView.setLayoutParams(params);
    // This asks MAX for an adaptive banner within the ads_height-tall frame.
    adView.setExtraParameter("adaptive_banner", "true");
    adView.setListener(new MaxAdViewAdListener() {
      public void onAdClicked(MaxAd ad) {
        Log.i("AppLovinAdsBanner", "onAdClicked: ");
      }

      public void onAdCollapsed(MaxAd ad) {
        Log.i("AppLovinAdsBanner", "onAdCollapsed: ");
      }

      // A display failure is reported to the listener but, unlike a load failure, triggers no
      // retry.
      public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdsBannerView.BannerListener callback = AppLovinBannerAd.this.listener;
        if (callback != null) {
          callback.onAdsFailed(error.getMessage());
        }

      }

      // Display also reports onAdsLoaded, so a listener can receive onAdsLoaded twice for one
      // banner: once on load and once on display.
      public void onAdDisplayed(MaxAd ad) {
        Log.i("AppLovinAdsBanner", "onAdDisplayed: ");
        AdsBannerView.BannerListener callback = AppLovinBannerAd.this.listener;
        if (callback != null) {
          callback.onAdsLoaded();
        }

      }

      public void onAdExpanded(MaxAd ad) {
        Log.i("AppLovinAdsBanner", "onAdExpanded: ");
      }

      public void onAdHidden(MaxAd ad) {
        Log.i("AppLovinAdsBanner", "onAdHidden: ");
      }

      public void onAdLoadFailed(String errorMessage, MaxError error) {
        AdsBannerView.BannerListener callback = AppLovinBannerAd.this.listener;
        if (callback != null) {
          callback.onAdsFailed(error.getMessage());
        }

        // Retry a limited number of times
        if (AppLovinBannerAd.this.retryCount <= 5) {
          ++AppLovinBannerAd.this.retryCount;
          // The retry goes through loadAd, so it re-checks SDK initialization before calling
          // loadMaxBanner again.
          AppLovinBannerAd.this.loadAd();
        }

      }

      public void onAdLoaded(MaxAd ad) {
        Log.i("AppLovinAdsBanner", "onAdLoaded: ");
        AdsBannerView.BannerListener callback = AppLovinBannerAd.this.listener;
        if (callback != null) {
          callback.onAdsLoaded();
        }

      }
    });
    adView.loadAd();
    this.container.addView(adView);
  }

  public AppLovinBannerAd(Activity activity, AdUnitConfig adConfig, AdsBannerView.BannerListener listener) {
    this.activity = activity;
    this.adConfig = adConfig;
    this.listener = listener;
    this.container = new LinearLayout(this.activity);
  }
}
