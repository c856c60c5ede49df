/*
 * Moves MainActivity's tab selection to follow the request pager when its page changes.
 */
package com.dorlevan.gt.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

import com.dorlevan.gt.databinding.MainScreenBinding;
import com.dorlevan.gt.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

public class TabSyncPageListener extends ViewPager2.OnPageChangeCallback {

    public final RequestFragment hostFragment;

    public TabSyncPageListener(RequestFragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public void onPageSelected(int position) {
        BaseActivity activity = hostFragment.mainActivity;
        // Null when the hosting activity was not a MainActivity, in which case nothing is synced.
        if (activity != null) {
            // Selects only on mismatch, so a page change the tabs already match is not selected
            // again.
            if (((MainScreenBinding) activity.binding).tabLayout.getSelectedTabPosition() != position) {
                TabLayout.Tab tab = ((MainScreenBinding) activity.binding).tabLayout.getTabAt(position);
                if (tab != null) tab.select();
            }
        }
    }
}
