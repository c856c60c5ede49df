package com.dorlevan.gt.ui.tools;

import android.view.View;
import android.view.ViewGroup;

import com.cinehouse.netcorp.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives each tab of a TabLayout its own rounded background (the selected tab a filled one) and
 * hands the tab views to the screen, which switches the backgrounds when the selection changes.
 */
public final class TabBackgroundRadius {

    public interface Result {
        void onResult(List list);
    }

    private TabBackgroundRadius() {
    }

    public static void apply(TabLayout tabLayout, Result result) {
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        List<View> tabViews = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tabView = strip.getChildAt(i);
            tabView.setBackgroundResource(i == tabLayout.getSelectedTabPosition()
                    ? R.drawable.bg_tab_selected : R.drawable.bg_tab_unselected);
            tabViews.add(tabView);
        }
        result.onResult(tabViews);
    }
}
