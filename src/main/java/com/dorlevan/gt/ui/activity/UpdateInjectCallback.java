/*
 * Injects an UpdateBaseActivity once its context is available, through its component cast to
 * UpdateActivityInjector.
 */
package com.dorlevan.gt.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class UpdateInjectCallback implements OnContextAvailableListener {
  public final UpdateBaseActivity owner;

  public UpdateInjectCallback(UpdateBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context context) {
    UpdateBaseActivity owner = this.owner;
    if (!owner.injected) {
      // The flag is set before injecting, so a repeated callback on the same activity never
      // injects twice.
      owner.injected = true;
      ((UpdateActivityInjector) owner.generatedComponent()).injectUpdateActivity((UpdateActivity) owner);
    }
  }
}
