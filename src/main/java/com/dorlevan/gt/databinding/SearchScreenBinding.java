/*
 * Holds the search screen's three views, passed in by the inflating code and stored without
 * checks.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the search screen's views (activity_search): toolbar, tabs and pager. getRoot returns the
 * LinearLayout root.
 */
public final class SearchScreenBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    /**
     * Nothing here links tabLayout to viewPager; the tabs follow the pages only once something
     * such as TabLayoutMediator connects them.
     */
    public final ViewPager2 viewPager;

    public SearchScreenBinding(LinearLayout rootView, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
