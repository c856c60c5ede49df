/*
 * Binds an item with a poster image and a title text under a LinearLayout root. The views are
 * stored exactly as passed and the root is what getRoot returns.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemPosterTextBinding implements ViewBinding {
    public final ImageView poster;
    public final LinearLayout rootView;
    public final TextView title;

    /**
     * Argument order is root, poster, then title; neither child is checked for null here.
     */
    public ItemPosterTextBinding(LinearLayout rootView, ImageView poster, TextView title) {
        this.rootView = rootView;
        this.poster = poster;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
