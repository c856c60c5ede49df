/*
 * A do-nothing banner: loading and the lifecycle methods are empty, and getAdView returns a blank
 * View.
 */
package br.zenvofen.androidutils.ads.banner;

import android.content.Context;
import android.view.View;

public final class EmptyBannerAd implements AdsBannerView.BannerAd {
  public final Context context;

  public void onResume() {
  }

  public void onDestroy() {
  }

  /**
   * Each call creates a new empty View.
   */
  public View getAdView() {
    return new View(this.context);
  }

  public void loadAd() {
  }

  public EmptyBannerAd(Context context) {
    this.context = context;
  }
}
