/*
 * Context listener that injects a DetailsHiltBase host, which must really be a DetailsActivity, by
 * casting the host's generated component to DetailsActivityInjector.
 */
package com.dorlevan.gt.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class DetailsInjector implements OnContextAvailableListener {
    public final DetailsHiltBase host;
    @Override
    public void onContextAvailable(Context context) {
        DetailsHiltBase hiltBase = this.host;
        // The flag is set before the inject call, so a repeated context-available callback skips
        // injection.
        if (!hiltBase.injected) {
            hiltBase.injected = true;

            ((DetailsActivityInjector)(hiltBase.generatedComponent())).injectDetailsActivity((DetailsActivity) hiltBase);

        }
    }

    public DetailsInjector(DetailsHiltBase hiltBase) {
        this.host = hiltBase;
    }
}
