/*
 * Context listener that injects a SearchHiltBase host, which must be a SearchActivity, by casting
 * the host's generated component to SearchActivityInjector.
 */
package com.dorlevan.gt.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class SearchInjector implements OnContextAvailableListener {
    public final SearchHiltBase host;

    @Override
    public void onContextAvailable(Context context) {
        SearchHiltBase hiltBase = this.host;
        // The flag is set before inject, so any repeated context-available callback skips
        // injection.
        if (!hiltBase.injected) {
            hiltBase.injected = true;
            ((SearchActivityInjector)(hiltBase.generatedComponent())).inject((SearchActivity) hiltBase);
        }
    }

    public SearchInjector(SearchHiltBase hiltBase) {
        this.host = hiltBase;
    }
}
