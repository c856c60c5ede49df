/*
 * Holds the views of one TMDB search result row. The root field is named root, not rootView, and
 * getRoot returns it.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of row_tmdb; the adapter that inflates the layout looks its views up and builds it.
 */
public final class RowTmdbBinding implements ViewBinding {
    public final LinearLayout root;
    public final AdaptiveFrameLayout adaptiveLayout;
    public final MaterialButton requestButton;
    public final RoundedImageView poster;
    public final TextView name;
    public final TextView year;

    /**
     * name and year are both TextViews, so swapping them still compiles and puts each text in the
     * other's view.
     */
    public RowTmdbBinding(LinearLayout root, AdaptiveFrameLayout adaptiveLayout, MaterialButton requestButton, RoundedImageView poster, TextView name, TextView year) {
        this.root = root;
        this.adaptiveLayout = adaptiveLayout;
        this.requestButton = requestButton;
        this.poster = poster;
        this.name = name;
        this.year = year;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
