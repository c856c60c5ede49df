/*
 * Holds the views of one video row, a LinearLayout root with the poster, text fields, remove
 * button and top-10 view, each kept in a public final field. The constructor only stores what it
 * is given, and getRoot hands back the root so the row can be attached as a whole.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of row_videos; the adapter that inflates the layout looks its views up and builds it.
 */
public final class VideoRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AdaptiveFrameLayout adaptiveLayout;
    public final ImageView btnRemove;
    public final RoundedImageView imgPoster;
    public final TextView text;
    public final TextView textLanguage;
    public final TextView textName;
    public final TextView textTop10;
    public final TextView textType;
    public final TextView textYear;
    public final LinearLayout viewTop10;

    /**
     * No argument is checked here, so each field holds exactly the view the caller found, null
     * included, and a null shows up only when that field is used.
     */
    public VideoRowBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout, ImageView btnRemove, RoundedImageView imgPoster, TextView text, TextView textLanguage, TextView textName, TextView textTop10, TextView textType, TextView textYear, LinearLayout viewTop10) {
        this.rootView = rootView;
        this.adaptiveLayout = adaptiveLayout;
        this.btnRemove = btnRemove;
        this.imgPoster = imgPoster;
        this.text = text;
        this.textLanguage = textLanguage;
        this.textName = textName;
        this.textTop10 = textTop10;
        this.textType = textType;
        this.textYear = textYear;
        this.viewTop10 = viewTop10;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
