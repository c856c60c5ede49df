/*
 * Injects a SplashBaseActivity once its context is available, by casting its lazily built
 * component to SplashActivityInjector.
 */
package com.dorlevan.gt.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class SplashInjectCallback implements OnContextAvailableListener {
  public final SplashBaseActivity owner;

  public SplashInjectCallback(SplashBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context context) {
    SplashBaseActivity owner = this.owner;
    if (!owner.injected) {
      // The flag is set before injecting, so a repeated callback on the same activity skips
      // injection.
      owner.injected = true;
      ((SplashActivityInjector) owner.generatedComponent()).inject((SplashActivity) owner);
    }
  }
}
