/*
 * Injection contract for SplashActivity, taking the activity to inject.
 */
package com.dorlevan.gt.ui.activity;

public interface SplashActivityInjector {
    void inject(SplashActivity splashActivity);

}
