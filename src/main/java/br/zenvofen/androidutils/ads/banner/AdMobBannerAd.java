/*
 * Builds an AdMob banner inside its own LinearLayout, which getAdView returns for the host to
 * place. While `loaded` is false, loadAd initializes the Mobile Ads SDK and sets the test device
 * ids. MobileAdsInitListener sets `loaded` once initialization completes, so later calls skip that
 * step. Each loadAd call adds a new AdView to the container and reports the load result to the
 * optional listener.
 */
package br.zenvofen.androidutils.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

public final class AdMobBannerAd implements AdsBannerView.BannerAd {
  public final AdUnitConfig adConfig;
  public final Context context;
  public final LinearLayout container;
  public boolean loaded;
  public final AdsBannerView.BannerListener listener;

  public void onResume() {
  }

  public void onDestroy() {
  }

  public View getAdView() {
    return this.container;
  }

  public void loadAd() {
    // `loaded` turns true only in the asynchronous init callback, so calls made before
    // initialization completes run this block again.
    if (!this.loaded) {
      // Initialize the mobile ads SDK and register the test devices
      MobileAds.initialize(this.context, new MobileAdsInitListener(this));
      List testDevices = Arrays.asList(this.adConfig.testDevices);
      ArrayList deviceIds = new ArrayList();
      if (testDevices != null) {
        deviceIds.addAll(testDevices);
      }
      MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(deviceIds).build());
    }

    // The banner request is built and sent right away, without waiting for SDK initialization to
    // finish.
    BaseAdView adView = new AdView(this.context);
    adView.setAdSize(AdSize.BANNER);
    adView.setAdUnitId(this.adConfig.admob.bannerId);
    AdRequest.Builder builder = new AdRequest.Builder();
    AdRequest adRequest = builder.build();
    adView.setAdListener(new AdListener() {

      @Override
      public void onAdFailedToLoad(LoadAdError error) {
        AdsBannerView.BannerListener callback = AdMobBannerAd.this.listener;
        if (callback != null) {
          // A failed load hands only the error message to the listener; this class makes no retry.
          callback.onAdsFailed(error.getMessage());
        }

      }

      @Override
      public void onAdLoaded() {
        AdsBannerView.BannerListener callback = AdMobBannerAd.this.listener;
        if (callback != null) {
          callback.onAdsLoaded();
        }

      }
    });
    adView.loadAd(adRequest);
    // The container is not cleared first, so every loadAd call appends another AdView.
    this.container.addView(adView);
  }

  public AdMobBannerAd(Context context, AdUnitConfig adConfig, AdsBannerView.BannerListener listener) {
    this.context = context;
    this.adConfig = adConfig;
    this.listener = listener;
    this.container = new LinearLayout(context);
  }
}
