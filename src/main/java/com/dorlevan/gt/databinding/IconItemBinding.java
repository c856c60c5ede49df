/*
 * Binds a list item made of an icon ImageView and a label TextView under a RelativeLayout root,
 * all set once in the constructor.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class IconItemBinding implements ViewBinding {
    public final RelativeLayout root;

    public final ImageView icon;

    public final TextView label;

    public IconItemBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView) {
        this.root = relativeLayout;
        this.icon = imageView;
        this.label = textView;
    }

    /**
     * Returns the RelativeLayout root, the view to add to a list or container.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
