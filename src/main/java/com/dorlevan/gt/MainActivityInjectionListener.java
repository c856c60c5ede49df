/*
 * Performs the injection when the activity's context becomes available. It resolves the activity's
 * component and calls injectMainActivity on it, once per activity.
 */
package com.dorlevan.gt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the main activity's dependencies once its context becomes available.
 */
public class MainActivityInjectionListener implements OnContextAvailableListener {
  public final HiltBaseActivity activity;

  public MainActivityInjectionListener(HiltBaseActivity activityParam) {
    this.activity = activityParam;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltBaseActivity activity = this.activity;
    // The injected flag turns repeated callbacks into no-ops. The cast to MainActivity throws
    // ClassCastException for any other subclass.
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivityInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
    }
  }
}
