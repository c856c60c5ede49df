/*
 * Binds a main screen with a coordinator root, ad banner, toolbar, tab layout, view pager and
 * bottom navigation bar. The constructor stores the six views as given, and callers wire tabs,
 * pages and navigation through these fields.
 */
package com.dorlevan.gt.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public final class MainScreenBinding implements ViewBinding {
    public final AdsBannerView adsBanner;
    public final BottomNavigationView bottomNav;
    public final CoordinatorLayout rootView;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * No lookups happen here; each reference must already be resolved by the caller, and nulls are
     * not rejected.
     */
    public MainScreenBinding(CoordinatorLayout rootView, AdsBannerView adsBanner, BottomNavigationView bottomNav,
            TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.bottomNav = bottomNav;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Returns the CoordinatorLayout root given to the constructor.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
