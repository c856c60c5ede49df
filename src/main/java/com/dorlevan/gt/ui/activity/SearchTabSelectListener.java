package com.dorlevan.gt.ui.activity;

import com.cinehouse.netcorp.R;
import com.google.android.material.tabs.TabLayout;

public class SearchTabSelectListener implements TabLayout.d {
    public final SearchActivity activity;

    @Override
    public void a(TabLayout.f tab) {
    }

    /**
     * Only the tab at the selected position gets the selected background; every other tab is
     * reset. A null or empty tabViews leaves the tabs as they are.
     */
    @Override
    public void b(TabLayout.f tab) {
        int position = tab.d;
        if (activity.tabViews != null && activity.tabViews.size() > 0) {
            for (int i = 0; i < activity.tabViews.size(); ++i) {
                if (i == position) {
                    activity.tabViews.get(i).setBackgroundResource(R.drawable.bg_tab_selected);
                    continue;
                }
                activity.tabViews.get(i).setBackgroundResource(R.drawable.bg_tab_unselected);
            }
        }
    }

    @Override
    public void c(TabLayout.f tab) {

    }

    public SearchTabSelectListener(SearchActivity activity) {
        this.activity = activity;
    }
}
