/*
 * Holds the views of one latest-episode row. The row has the same parts as EpisodeRowBinding
 * except buttonExpand, llExpand and textDate, and no lookup or null check happens here.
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
 * Binding of row_latestepisodes_2; the adapter that inflates the layout looks its views up and builds it.
 */
public final class LatestEpisodeRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton buttonCast;
    public final ImageButton buttonChecked;
    public final ImageButton buttonDownload;
    public final AdaptiveFrameLayout frameLayout;
    public final RoundedImageView imgPoster;
    public final ProgressBar progress;
    public final TextView textSubtitle;
    public final TextView textTitle;

    /**
     * Three ImageButtons and two TextViews share a type, so their order must follow the parameter
     * names. Swapping buttonCast and buttonDownload, for example, compiles without error and wires
     * each button to the other's view.
     */
    public LatestEpisodeRowBinding(LinearLayout rootView, ImageButton buttonCast, ImageButton buttonChecked, ImageButton buttonDownload, AdaptiveFrameLayout frameLayout, RoundedImageView imgPoster, ProgressBar progress, TextView textSubtitle, TextView textTitle) {
        this.rootView = rootView;
        this.buttonCast = buttonCast;
        this.buttonChecked = buttonChecked;
        this.buttonDownload = buttonDownload;
        this.frameLayout = frameLayout;
        this.imgPoster = imgPoster;
        this.progress = progress;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
