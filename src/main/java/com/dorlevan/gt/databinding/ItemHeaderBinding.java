/*
 * Binds a header row: a RelativeLayout root holding a single title TextView, both stored as given
 * with no lookup or check.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemHeaderBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView textTitle;

    public ItemHeaderBinding(RelativeLayout rootView, TextView textTitle) {
        this.rootView = rootView;
        this.textTitle = textTitle;
    }

    /**
     * Returns the RelativeLayout root; textTitle is a child reached through its own field.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
