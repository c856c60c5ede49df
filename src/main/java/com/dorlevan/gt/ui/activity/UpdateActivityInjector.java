/*
 * Injection entry point that SplashInjectCallback expects the update activity's component to
 * implement.
 */
package com.dorlevan.gt.ui.activity;

public interface UpdateActivityInjector {
  void injectUpdateActivity(UpdateActivity updateActivity);
}
