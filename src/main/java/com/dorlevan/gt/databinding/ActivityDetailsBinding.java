/*
 * Stores the details screen's views for the code that inflates the layout and looks them up; this
 * class does no lookup or checking itself. Every field is final and set once in the constructor,
 * so a null argument stays null for the life of the binding.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;
import br.zenvofen.widget.AdaptiveFrameLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the details screen's views. viewLoading and vVideos are bindings in their own right, not
 * views, and getRoot returns the CoordinatorLayout root.
 */
public final class ActivityDetailsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * bannerBottom and bannerTop have the same type, and so do the six MaterialButtons. Two
     * swapped constructor arguments of one type still compile and bind the wrong view.
     */
    public final AdsBannerView bannerBottom;
    public final AdsBannerView bannerTop;
    public final MaterialButton btnCast;
    public final MaterialButton btnDownload;
    public final MaterialButton btnLoadMoreEpisodes;
    public final MaterialButton btnPlay;
    public final MaterialButton btnSeasons;
    public final MaterialButton btnTrailer;
    public final FlexboxLayout layoutButtons;
    public final LinearLayout viewMovieActions;
    /**
     * The type is used as it stands; SearchBinding.notFoundView has the same type.
     */
    public final com.airbnb.lottie.parser.j viewNotFound;
    public final ImageView logo;
    /**
     * A binding object rather than a View, so its views are reached through its own fields.
     */
    public final WrapperAdapter viewLoading;
    public final ImageButton removeButton;
    public final RoundedImageView thumbnail;
    /**
     * A RecyclerView shows nothing until an adapter and a layout manager are set on it.
     */
    public final RecyclerView rvLatestEpisodes;
    public final TextView textLanguage;
    public final TextView textSinopse;
    public final TextView textTitle;
    public final TextView tvReadMore;
    public final MaterialToolbar toolbar;
    /**
     * A nested binding: the videos section's views are reached through vVideos' own fields, not
     * directly from this class.
     */
    public final VideosSectionBinding vVideos;
    public final LinearLayout viewSeasons;

    /**
     * layoutVideos, linearLayout and scrollView are accepted but not stored. The argument order
     * differs from the field order, so callers must match arguments by name, not by position.
     */
    public ActivityDetailsBinding(CoordinatorLayout rootView, AdaptiveFrameLayout layoutVideos, AdsBannerView bannerBottom,
            AdsBannerView bannerTop, MaterialButton btnCast, MaterialButton btnDownload, MaterialButton btnLoadMoreEpisodes,
            MaterialButton btnPlay, MaterialButton btnSeasons, MaterialButton btnTrailer, FlexboxLayout layoutButtons,
            RoundedImageView thumbnail, ImageView logo, LinearLayout linearLayout, VideosSectionBinding vVideos,
            ImageButton removeButton, RecyclerView rvLatestEpisodes, NestedScrollView scrollView,
            TextView textLanguage, TextView textSinopse, TextView textTitle, MaterialToolbar toolbar,
            TextView tvReadMore, WrapperAdapter viewLoading, LinearLayout viewMovieActions,
            com.airbnb.lottie.parser.j viewNotFound, LinearLayout viewSeasons) {
        // The assignments follow the parameter order, not the field order, and skip layoutVideos,
        // linearLayout and scrollView.
        this.rootView = rootView;
        this.bannerBottom = bannerBottom;
        this.bannerTop = bannerTop;
        this.btnCast = btnCast;
        this.btnDownload = btnDownload;
        this.btnLoadMoreEpisodes = btnLoadMoreEpisodes;
        this.btnPlay = btnPlay;
        this.btnSeasons = btnSeasons;
        this.btnTrailer = btnTrailer;
        this.layoutButtons = layoutButtons;
        this.thumbnail = thumbnail;
        this.logo = logo;
        this.vVideos = vVideos;
        this.removeButton = removeButton;
        this.rvLatestEpisodes = rvLatestEpisodes;
        this.textLanguage = textLanguage;
        this.textSinopse = textSinopse;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.tvReadMore = tvReadMore;
        this.viewLoading = viewLoading;
        this.viewMovieActions = viewMovieActions;
        this.viewNotFound = viewNotFound;
        this.viewSeasons = viewSeasons;
    }

    /**
     * Returns the CoordinatorLayout passed in as rootView, which is the view to give to
     * setContentView.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
