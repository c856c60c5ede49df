/*
 * Binds a row with an icon image and a text label under a LinearLayout root. The constructor
 * stores the three views as given without checks, and getRoot returns the root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemIconTextBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView label;
    public final LinearLayout rootView;

    /**
     * The icon comes before the label in the argument list; both are kept as passed, with no null
     * check.
     */
    public ItemIconTextBinding(LinearLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
