package com.dorlevan.gt;

import android.content.Context;

/**
 * Injects the main activity's dependencies once its context becomes available.
 */
public class MainActivityInjectionListener implements androidx.activity.contextaware.b {
  public final HiltBaseActivity activity;

  public MainActivityInjectionListener(HiltBaseActivity activityParam) {
    this.activity = activityParam;
  }

  @Override
  public void a(Context context) {
    HiltBaseActivity activity = this.activity;
    // The flag limits injection to once per activity. The cast below fails with ClassCastException
    // for any HiltBaseActivity that is not a MainActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivityInjector) activity.e()).injectMainActivity((MainActivity) activity);
    }
  }
}
