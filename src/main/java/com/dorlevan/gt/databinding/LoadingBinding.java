/*
 * Binds a layout with a progress bar and one text view under a RelativeLayout root. inflate builds
 * it from activity_splash and throws when either child is absent; the constructor accepts the
 * views without checks.
 */
package com.dorlevan.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cinehouse.netcorp.R;

public final class LoadingBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final TextView text1;

    public LoadingBinding(RelativeLayout rootView, ProgressBar progressBar, TextView text1) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.text1 = text1;
    }

    /**
     * Inflates the splash layout; the lookups name the first view that is missing.
     */
    public static LoadingBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied and the
        // caller must attach getRoot() itself.
        View inflate = layoutInflater.inflate(R.layout.activity_splash, null, false);
        int i = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(inflate, R.id.progress_bar);
        if (progressBar != null) {
            i = R.id.text1;
            TextView textView = ViewBindings.findChildViewById(inflate, R.id.text1);
            if (textView != null) {
                // The cast assumes the layout's root is a RelativeLayout; any other root type
                // throws ClassCastException.
                return new LoadingBinding((RelativeLayout) inflate, progressBar, textView);
            }
        }
        // For example, if progress_bar exists but text1 does not, i is R.id.text1 at this point
        // and the message carries that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
