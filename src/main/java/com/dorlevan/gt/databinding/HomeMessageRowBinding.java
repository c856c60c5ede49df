/*
 * Holds the three views of a home message row, and getRoot returns the LinearLayout it was given;
 * there is no lookup or null check.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


/**
 * Binding of row_home_message; the adapter that inflates the layout looks its views up and builds it.
 */
public final class HomeMessageRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton buttonClose;
    public final TextView textAction;
    public final TextView textTitle;

    /**
     * textAction and textTitle are both TextViews, so swapping them still compiles.
     */
    public HomeMessageRowBinding(LinearLayout rootView, ImageButton buttonClose, TextView textAction, TextView textTitle) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.textAction = textAction;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
