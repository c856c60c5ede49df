/*
 * Inflates layout_toast with no parent and wraps its root and its text view. Building the binding
 * fails with an exception naming text_toast if that view is missing.
 */
package com.dorlevan.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;

/**
 * Binding for the custom toast ToastUtils shows: a LinearLayout root with one text.
 */
public final class ToastBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView text;

    public ToastBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public static ToastBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflated root itself is returned, and layout params from the
        // root's XML are not applied.
        View inflate = layoutInflater.inflate(R.layout.layout_toast, null, false);
        TextView text = inflate.findViewById(R.id.text_toast);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.text_toast)));
        }
        // The cast requires the root of layout_toast to be a LinearLayout.
        return new ToastBinding((LinearLayout) inflate, text);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
