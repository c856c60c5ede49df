package com.dorlevan.gt.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class AppMessageContextListener implements OnContextAvailableListener {
    public final HiltAppMessageActivityBase host;

    public AppMessageContextListener(HiltAppMessageActivityBase host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag makes this run at most once per host. The component is cast to
        // AppMessageActivityInjector and given the host.
        if (!host.injected) {
            host.injected = true;
            ((AppMessageActivityInjector) host.generatedComponent()).inject((AppMessageActivity) host);
        }
    }
}
