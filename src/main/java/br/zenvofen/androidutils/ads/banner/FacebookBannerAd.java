/*
 * Shows an Audience Network banner 50 dp tall inside a RelativeLayout that getAdView returns. On
 * first use, loadAd registers the test devices and initializes the SDK with a ResponseCallback
 * wrapping this instance. That callback's onInitialized calls loadFacebookBanner. If the SDK is
 * already initialized, loadAd loads the banner directly. loadFacebookBanner forwards errors and
 * loads to the optional listener; clicks and impressions are ignored.
 */
package br.zenvofen.androidutils.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.Arrays;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

public class FacebookBannerAd implements AdsBannerView.BannerAd {
  public final Context context;
  public final AdUnitConfig adConfig;
  public final RelativeLayout container;
  public final AdsBannerView.BannerListener listener;
  public void onResume() {
  }

  public void onDestroy() {
  }

  public View getAdView() {
    return this.container;
  }

  public void loadAd() {
    if (!AudienceNetworkAds.isInitialized(this.context)) {
      AdSettings.addTestDevices(Arrays.asList(this.adConfig.testDevices));
      // The init result is not inspected, so the banner load runs after initialization whatever
      // its outcome.
      AudienceNetworkAds.buildInitSettings(this.context).withInitListener(new ResponseCallback(this, 0)).initialize();
    } else {
      this.loadFacebookBanner();
    }
  }
  public final void loadFacebookBanner() {
    // Each call builds a new AdView using the configured Facebook banner placement id.
    AdView adView = new AdView(this.context, this.adConfig.facebook.bannerId, AdSize.BANNER_HEIGHT_50);
    AdListener adListener = new AdListener() {
      public void onError(Ad ad, AdError error) {
        AdsBannerView.BannerListener callback = FacebookBannerAd.this.listener;
        if (callback != null) {
          callback.onAdsFailed(error.getErrorMessage());
        }

      }

      public void onAdLoaded(Ad ad) {
        AdsBannerView.BannerListener callback = FacebookBannerAd.this.listener;
        if (callback != null) {
          callback.onAdsLoaded();
        }

      }

      public void onAdClicked(Ad ad) {

      }

      public void onLoggingImpression(Ad ad) {

      }
    };
    adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    // The container is not cleared first, so every call adds another AdView.
    this.container.addView(adView);
  }

  public FacebookBannerAd(Context context, AdUnitConfig adConfig, AdsBannerView.BannerListener listener) {
    this.context = context;
    this.adConfig = adConfig;
    this.listener = listener;
    this.container = new RelativeLayout(this.context);
  }
}
