/*
 * Base activity that holds the injection component for the web player. Any subclass must be a
 * WebPlayerActivity, because the registered WebPlayerInjectCallback casts it to one.
 * generatedComponent lazily creates a single ActivityComponentManager.
 */
package com.dorlevan.gt.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class WebPlayerHiltBase<B extends ViewBinding>
    extends BaseActivity<B>
    implements GeneratedComponentManager<Object> {

  /**
   * volatile so that, with the null check repeated under the lock, another thread never sees a
   * half-built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set to true by WebPlayerInjectCallback on the first injection so that later callbacks skip it.
   */
  public boolean injected = false;

  public WebPlayerHiltBase() {
    addOnContextAvailableListener(new WebPlayerInjectCallback(this));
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
