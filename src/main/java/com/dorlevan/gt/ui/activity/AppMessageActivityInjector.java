/*
 * Declares a single method, inject, that takes an AppMessageActivity instance.
 */
package com.dorlevan.gt.ui.activity;

public interface AppMessageActivityInjector {

    void inject(AppMessageActivity activity);

}
