/*
 * Base activity that holds the injection component for the splash screen. The constructor
 * registers a SplashInjectCallback. generatedComponent lazily creates one ActivityComponentManager
 * per activity and returns its component.
 */
package com.dorlevan.gt.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SplashBaseActivity<B extends ViewBinding>
    extends BaseActivity<B>
    implements GeneratedComponentManager<Object> {

  /**
   * volatile so that, with the null check repeated under the lock, another thread never sees a
   * half-built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set to true by SplashInjectCallback on the first injection so that later callbacks skip it.
   */
  public boolean injected = false;

  public SplashBaseActivity() {
    addOnContextAvailableListener(new SplashInjectCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
