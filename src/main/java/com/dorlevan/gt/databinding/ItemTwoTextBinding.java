/*
 * Binds a row with a primary and a secondary text inside a LinearLayout root. The constructor
 * keeps references only, and getRoot returns the root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemTwoTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textPrimary;
    public final TextView textSecondary;

    /**
     * Both texts share the type TextView, so swapping them at a call site still compiles but shows
     * each text in the other's place.
     */
    public ItemTwoTextBinding(LinearLayout rootView, TextView textPrimary, TextView textSecondary) {
        this.rootView = rootView;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
