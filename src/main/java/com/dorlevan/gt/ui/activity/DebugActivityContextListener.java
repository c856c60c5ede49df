/*
 * Injects a DebugActivity when its context becomes available, setting the host's injected flag
 * first so later context events skip injection. The host must be a DebugActivity for the cast to
 * succeed.
 */
package com.dorlevan.gt.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class DebugActivityContextListener implements OnContextAvailableListener {
    public final DebugHiltBase host;

    public DebugActivityContextListener(DebugHiltBase host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!host.injected) {
            host.injected = true;
            ((DebugActivityInjector) host.generatedComponent()).inject((DebugActivity) host);
        }
    }
}
