/*
 * Inflates dialog_options and builds the binding only after its three required children are found.
 * inflate looks up progress_bar, recycler_view and text_title in that order and stops at the first
 * one missing. Because id always holds the ID being searched for, the exception names exactly that
 * view.
 */
package com.dorlevan.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cinehouse.netcorp.R;

/**
 * Binding of dialog_options: the title, the progress shown while the player loads and the list of
 * modes, then of the player's options.
 */
public final class DialogOptionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView textTitle;

    public DialogOptionsBinding(LinearLayout rootView, ProgressBar progressBar, RecyclerView recyclerView, TextView textTitle) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
    }

    /**
     * parent may be null when attachToParent is false; the flag goes straight to
     * LayoutInflater.inflate.
     */
    public static DialogOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_options, parent, attachToParent);
        int id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            // id is reassigned before each lookup. If recycler_view is missing, the exception
            // names recycler_view even when text_title is missing too.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.text_title;
                TextView textTitle = ViewBindings.findChildViewById(view, id);
                if (textTitle != null) {
                    // The cast requires the root of dialog_options to be a LinearLayout.
                    return new DialogOptionsBinding((LinearLayout) view, progressBar, recyclerView, textTitle);
                }
            }
        }
        // Reached only when a lookup returns null, with id still holding the ID of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
