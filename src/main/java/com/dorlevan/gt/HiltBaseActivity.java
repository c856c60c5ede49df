/*
 * Base for view-binding activities. Its constructor registers the injection listener, and it
 * lazily creates one ActivityComponentManager per activity, which returns the activity's
 * component.
 */
package com.dorlevan.gt;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock=new Object();
  public boolean injected=false;


  public HiltBaseActivity() {
    this.addOnContextAvailableListener(new MainActivityInjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field and the lock make the check safe when two threads race on first use, so
    // only one manager is created.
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
