/*
 * Injects an AdActivity when its context becomes available, setting the host's injected flag first
 * so later context events skip injection. The host must be an AdActivity for the cast to succeed.
 */
package com.dorlevan.gt.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class AdActivityContextListener implements OnContextAvailableListener {
    public final HiltAdActivityBase host;

    public AdActivityContextListener(HiltAdActivityBase host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!host.injected) {
            host.injected = true;
            ((AdActivityInjector) host.generatedComponent()).inject((AdActivity) host);
        }
    }
}
