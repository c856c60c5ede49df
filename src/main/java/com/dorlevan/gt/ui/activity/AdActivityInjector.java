package com.dorlevan.gt.ui.activity;

/**
 * Members-injection entry point that the generated component is cast to for AdActivity.
 */
public interface AdActivityInjector {
    void inject(AdActivity adActivity);
}
