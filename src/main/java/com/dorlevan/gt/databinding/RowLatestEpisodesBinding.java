/*
 * Binds one row showing a backdrop image, a name and a series name text, and a remove button
 * inside an adaptive frame. inflate creates the row from row_latest_episodes and optionally
 * attaches it to the parent. It then looks up the five children in a fixed order, returning a
 * binding only when all are found and otherwise throwing with the ID of the first one missing.
 */
package com.dorlevan.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.cinehouse.netcorp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowLatestEpisodesBinding implements ViewBinding {
    public final AdaptiveFrameLayout adaptiveLayout;
    public final ImageView btnRemove;
    public final RoundedImageView imgBackdrop;
    public final LinearLayout rootView;
    public final TextView textName;
    public final TextView textSerieName;

    /**
     * Stores the views without checking them; inflate is the path that verifies each one exists.
     */
    public RowLatestEpisodesBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout, ImageView btnRemove,
            RoundedImageView imgBackdrop, TextView textName, TextView textSerieName) {
        this.rootView = rootView;
        this.adaptiveLayout = adaptiveLayout;
        this.btnRemove = btnRemove;
        this.imgBackdrop = imgBackdrop;
        this.textName = textName;
        this.textSerieName = textSerieName;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup supplies layout params for the row and must be non-null when attachToParent is
     * true, since addView is then called on it.
     */
    public static RowLatestEpisodesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and adding afterwards gives the row parent-based layout
        // params either way. addView runs before the lookups, so the row stays attached even if a
        // lookup then throws.
        View view = layoutInflater.inflate(R.layout.row_latest_episodes, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // i holds the ID being checked, so when the chain exits it names the missing view; for
        // example, with img_backdrop absent, i is R.id.img_backdrop.
        int i = R.id.adaptive_layout;
        AdaptiveFrameLayout adaptiveFrameLayout = (AdaptiveFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.adaptive_layout);
        if (adaptiveFrameLayout != null) {
            i = R.id.btn_remove;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_remove);
            if (imageView != null) {
                i = R.id.img_backdrop;
                RoundedImageView roundedImageView = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_backdrop);
                if (roundedImageView != null) {
                    i = R.id.text_name;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_name);
                    if (textView != null) {
                        i = R.id.text_serie_name;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_serie_name);
                        if (textView2 != null) {
                            // The cast assumes the layout's root is a LinearLayout; any other root
                            // throws ClassCastException.
                            return new RowLatestEpisodesBinding((LinearLayout) view, adaptiveFrameLayout, imageView, roundedImageView, textView, textView2);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package, type and entry name of the missing ID for the
        // message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
