/*
 * Binds a section with a title, a "more" text and a RecyclerView of videos under a RelativeLayout
 * root. bind resolves these children, plus a v_top LinearLayout, from an already inflated view. It
 * builds the binding only when all four are present and otherwise throws with the name of the
 * first missing ID.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;

public final class VideosSectionBinding implements ViewBinding {
    public final RecyclerView recyclerVideos;
    public final RelativeLayout rootView;
    public final TextView textMore;
    public final TextView textTitle;

    /**
     * Takes the v_top layout as its last argument after the title text; the other views are
     * assigned to the final fields.
     */
    public VideosSectionBinding(RelativeLayout rootView, RecyclerView recyclerVideos, TextView textMore,
            TextView textTitle, LinearLayout vTop) {
        this.rootView = rootView;
        this.recyclerVideos = recyclerVideos;
        this.textMore = textMore;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * view must be the section's root, a RelativeLayout; the children are searched beneath it.
     */
    public static VideosSectionBinding bind(View view) {
        // Lookups run in order rv_videos, text_more, text_title, v_top, with i updated before
        // each. If text_more and text_title are both absent, i stops at R.id.text_more.
        int i = R.id.rv_videos;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_videos);
        if (recyclerView != null) {
            i = R.id.text_more;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_more);
            if (textView != null) {
                i = R.id.text_title;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_title);
                if (textView2 != null) {
                    i = R.id.v_top;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.v_top);
                    if (linearLayout != null) {
                        // The root cast throws ClassCastException if the view passed in is not a
                        // RelativeLayout.
                        return new VideosSectionBinding((RelativeLayout) view, recyclerView, textView, textView2, linearLayout);
                    }
                }
            }
        }
        // Reached whenever any of the four lookups returns null; the message ends with the full
        // resource name of i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
