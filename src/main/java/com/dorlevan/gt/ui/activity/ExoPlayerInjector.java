package com.dorlevan.gt.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs members injection for ExoPlayerActivity once, when the activity's context becomes available.
 */
public class ExoPlayerInjector implements OnContextAvailableListener {
    public final ExoPlayerHiltBase host;

    @Override
    public void onContextAvailable(Context context) {
        ExoPlayerHiltBase hiltBase = this.host;
        // The injected flag limits injection to one call per activity instance.
        if (!hiltBase.injected) {
            hiltBase.injected = true;
            ((ExoPlayerActivityInjector) hiltBase.generatedComponent()).inject((ExoPlayerActivity) hiltBase);
        }
    }

    public ExoPlayerInjector(ExoPlayerHiltBase hiltBase) {
        this.host = hiltBase;
    }
}
