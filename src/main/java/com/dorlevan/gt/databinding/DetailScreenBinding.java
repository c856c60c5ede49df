/*
 * Groups the views of one screen so callers reach them by field. These are a coordinator root, an
 * ad banner, a toolbar, a content column with title and description texts and an episode
 * RecyclerView inside a scroll view, plus a WrapperAdapter and a Lottie parser object. The
 * constructor only stores its ten arguments; no lookup or null check happens in this class, so a
 * null reaches callers unchanged.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the list screen's views (activity_list). includedToolbar is the loading include's binding
 * rather than a view.
 */
public final class DetailScreenBinding implements ViewBinding {
    public final AdsBannerView adsBanner;
    public final com.airbnb.lottie.parser.j animationView;
    /**
     * Typed as WrapperAdapter rather than any View subclass, so it is not laid out through this
     * binding's fields.
     */
    public final WrapperAdapter includedToolbar;
    public final LinearLayout layoutContent;
    public final CoordinatorLayout rootView;
    /**
     * List inside scrollView whose items callers bind themselves.
     */
    public final RecyclerView rvEpisodes;
    public final NestedScrollView scrollView;
    public final TextView textDescription;
    public final TextView textTitle;
    public final MaterialToolbar toolbar;

    /**
     * Argument order differs from field order: includedToolbar and animationView come last, after
     * toolbar, and the two TextViews can be swapped without a compile error.
     */
    public DetailScreenBinding(CoordinatorLayout rootView, AdsBannerView adsBanner, LinearLayout layoutContent,
            RecyclerView rvEpisodes, NestedScrollView scrollView, TextView textDescription, TextView textTitle,
            MaterialToolbar toolbar, WrapperAdapter includedToolbar, com.airbnb.lottie.parser.j animationView) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.layoutContent = layoutContent;
        this.rvEpisodes = rvEpisodes;
        this.scrollView = scrollView;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.includedToolbar = includedToolbar;
        this.animationView = animationView;
    }

    /**
     * Returns the coordinator passed to the constructor; nothing is inflated here.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
