/*
 * Injects a WebPlayerHiltBase once its context is available, casting its component to
 * WebPlayerActivityInjector and the owner to WebPlayerActivity.
 */
package com.dorlevan.gt.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class WebPlayerInjectCallback implements OnContextAvailableListener {
  public final WebPlayerHiltBase owner;

  public WebPlayerInjectCallback(WebPlayerHiltBase owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context context) {
    WebPlayerHiltBase owner = this.owner;
    if (!owner.injected) {
      // The flag is set before injecting, so a repeated callback on the same activity never
      // injects twice.
      owner.injected = true;
      ((WebPlayerActivityInjector) owner.generatedComponent()).injectWebPlayerActivity((WebPlayerActivity) owner);
    }
  }
}
