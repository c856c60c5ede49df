/*
 * Completion callback for MobileAds.initialize that sets `loaded` on its AdMobBannerAd, whatever
 * the status, so that banner's later loadAd calls skip SDK setup.
 */
package br.zenvofen.androidutils.ads.banner;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
  public final AdMobBannerAd adBanner;

  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {
    this.adBanner.loaded = true;
  }

  public MobileAdsInitListener(AdMobBannerAd adBanner) {
    this.adBanner = adBanner;
  }
}
