package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a loading view with a progress bar and one text. getRoot returns the RelativeLayout
 * root.
 */
public final class LoadingBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final TextView text1;

    public LoadingBinding(RelativeLayout rootView, ProgressBar progressBar, TextView text1) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.text1 = text1;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
