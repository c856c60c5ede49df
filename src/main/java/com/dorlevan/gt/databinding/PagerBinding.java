/*
 * Binds a screen made of a ViewPager2 under a RelativeLayout root; getRoot returns that root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ViewPager2 pager;

    /**
     * Both views are stored as given, with no null check.
     */
    public PagerBinding(RelativeLayout rl, ViewPager2 vp) {
        this.root = rl;
        this.pager = vp;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
