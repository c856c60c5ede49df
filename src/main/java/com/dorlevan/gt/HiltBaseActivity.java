package com.dorlevan.gt;

import com.dorlevan.gt.ui.base.BaseActivity;

public abstract class HiltBaseActivity<B extends androidx.viewbinding.a> extends BaseActivity<B> implements dagger.hilt.internal.b{
  public volatile dagger.hilt.android.internal.managers.a componentManager;
  public final Object componentLock=new Object();
  public boolean injected=false;


  public HiltBaseActivity() {
    // Injection is registered here so it runs when a context first becomes available.
    this.s(new MainActivityInjectionListener(this));
  }

  @Override
  public final Object e() {
    // Double-checked locking on the volatile field creates one component manager, even if first
    // calls run concurrently.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a(this);
        }
      }
    }
    return componentManager.e();
  }

}
