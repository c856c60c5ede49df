/*
 * Context listener that injects a ListHiltBase host, which must be a ListActivity, through the
 * host's generated component cast to ListActivityInjector.
 */
package com.dorlevan.gt.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ListInjector implements OnContextAvailableListener {
    public final ListHiltBase host;

    @Override
    public void onContextAvailable(Context context) {
        ListHiltBase listBase = this.host;
        // Setting the flag before the inject call means a repeated context callback skips
        // injection.
        if (!listBase.injected) {
            listBase.injected = true;
            ((ListActivityInjector)(listBase.generatedComponent())).inject((ListActivity) listBase);
        }
    }

    public ListInjector(ListHiltBase listBase) {
        this.host = listBase;
    }
}
