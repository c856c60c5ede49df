/*
 * Tab listener for SearchActivity that repaints the stored tab views when a tab is selected. The
 * view at the selected index gets the selected background and every other view gets the unselected
 * one. Reselecting or unselecting a tab does nothing.
 */
package com.dorlevan.gt.ui.activity;

import com.cinehouse.netcorp.R;
import com.google.android.material.tabs.TabLayout;

public class SearchTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final SearchActivity activity;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // tabViews is filled by DetailsValidationCallback.onResult. While it is null or empty,
        // selecting a tab changes no backgrounds.
        if (activity.tabViews != null && activity.tabViews.size() > 0) {
            for (int i = 0; i < activity.tabViews.size(); ++i) {
                // Example: with three views and position 1, view 1 gets bg_tab_selected while
                // views 0 and 2 get bg_tab_unselected. A position past the end leaves every view
                // unselected.
                if (i == position) {
                    activity.tabViews.get(i).setBackgroundResource(R.drawable.bg_tab_selected);
                    continue;
                }
                activity.tabViews.get(i).setBackgroundResource(R.drawable.bg_tab_unselected);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    public SearchTabSelectListener(SearchActivity activity) {
        this.activity = activity;
    }
}
