/*
 * Declares a single method, inject, that takes an ExoPlayerActivity instance.
 */
package com.dorlevan.gt.ui.activity;

public interface ExoPlayerActivityInjector {

    void inject(ExoPlayerActivity activity);

}
