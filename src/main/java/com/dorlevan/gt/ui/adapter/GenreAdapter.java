/*
 * Shows Generic items as single-line rows that display each item's name and report taps through
 * GenreItemListener to the listener given at construction. The row layout must contain the
 * text_name view; without it, createViewHolder throws instead of returning a binding.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.databinding.ItemHeaderBinding;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;

import java.util.List;

public class GenreAdapter extends ItemAdapter {

    public final ItemClickListener<Generic> listener;

    public GenreAdapter(final List<Generic> items, final ItemClickListener<Generic> listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public void bind(ViewBinding viewBinding, final Object obj, final int pos) {
        ItemHeaderBinding binding = (ItemHeaderBinding) viewBinding;
        final Generic item = (Generic)obj;

        binding.textTitle.setText(item.getName());
        // A fresh listener is attached on each bind, so a recycled row reports the item and
        // position it was most recently bound to.
        binding.rootView.setOnClickListener(new GenreItemListener(this, item, pos));
    }

    @Override
    public ViewBinding createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.row_genres, parent, false);

        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.text_name);

        if (textView != null) {
            // The inflated root becomes the binding's root, cast to RelativeLayout.
            return new ItemHeaderBinding(
                    (RelativeLayout)v,
                    textView
            );
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.text_name)));
        }
    }
}
