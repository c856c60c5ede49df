/*
 * Holds the views of one episode row. It has only a constructor and getRoot, with no lookup and no
 * null checks, so whatever the inflating adapter passes in is stored as it is.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of row_episodes2; the adapter that inflates the layout looks its views up and builds it.
 */
public final class EpisodeRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton buttonCast;
    public final ImageButton buttonChecked;
    public final ImageButton buttonDownload;
    public final ImageButton buttonExpand;
    public final AdaptiveFrameLayout frameLayout;
    public final RoundedImageView imgPoster;
    public final LinearLayout llExpand;
    public final ProgressBar progress;
    public final TextView textDate;
    public final TextView textSubtitle;
    public final TextView textTitle;

    /**
     * The arguments are positional, and many share a type: four ImageButtons and three TextViews.
     * Swapping two of the same type compiles without error and binds the wrong view, for example
     * textDate showing in place of textTitle.
     */
    public EpisodeRowBinding(LinearLayout rootView, ImageButton buttonCast, ImageButton buttonChecked, ImageButton buttonDownload, ImageButton buttonExpand, AdaptiveFrameLayout frameLayout, RoundedImageView imgPoster, LinearLayout llExpand, ProgressBar progress, TextView textDate, TextView textSubtitle, TextView textTitle) {
        this.rootView = rootView;
        this.buttonCast = buttonCast;
        this.buttonChecked = buttonChecked;
        this.buttonDownload = buttonDownload;
        this.buttonExpand = buttonExpand;
        this.frameLayout = frameLayout;
        this.imgPoster = imgPoster;
        this.llExpand = llExpand;
        this.progress = progress;
        this.textDate = textDate;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    /**
     * Returns the row's LinearLayout given to the constructor.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
