/*
 * Shows HomeMessage items as colored banners whose background, text and close-button colors come
 * from color strings on each message. A close tap removes the row through RemoveItemListener. An
 * action tap goes through HomeMessageActionListener to the listener given at construction. The
 * action text and close button appear only when the message enables them.
 */
package com.dorlevan.gt.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.HomeMessage;
import com.dorlevan.gt.databinding.HomeMessageRowBinding;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;

public class HomeMessageAdapter extends ItemAdapter {

    public final ItemClickListener<HomeMessage> listener;

    public HomeMessageAdapter(final ItemClickListener<HomeMessage> listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void bind(ViewBinding viewBinding, final Object obj, final int pos) {
        HomeMessageRowBinding binding = (HomeMessageRowBinding) viewBinding;
        HomeMessage item = (HomeMessage) obj;

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // getBgColor and getTextColor must return parseable colors such as "#RRGGBB".
        binding.rootView.setBackgroundColor(Color.parseColor(item.getBgColor()));
        // The message is read as HTML, so tags in it style the title text.
        binding.textTitle.setText(Html.fromHtml(item.getMessage()));
        binding.textTitle.setTextColor(Color.parseColor(item.getTextColor()));
        binding.textAction.setText(item.getAction());
        binding.textAction.setVisibility(item.isActionEnabled() ? View.VISIBLE : View.GONE);
        binding.buttonClose.setVisibility(item.isCloseEnabled() ? View.VISIBLE : View.GONE);
        // SRC_IN paints only the icon's visible pixels in the text color, keeping its shape, so
        // the close icon matches the title.
        binding.buttonClose.setColorFilter(new PorterDuffColorFilter(Color.parseColor(item.getTextColor()), PorterDuff.Mode.SRC_IN));

        // HANDLE CLICK
        binding.buttonClose.setOnClickListener(new RemoveItemListener(this, pos));

        // HANDLE CLICK
        binding.textAction.setOnClickListener(new HomeMessageActionListener(this, item, pos) );
    }

    @Override
    public ViewBinding createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.row_home_message, parent, false);
        int id = R.id.button_close;

        // id follows each lookup so the exception names the first missing child; all three
        // children must exist.
        ImageButton button = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.button_close);
        if (button != null) {
            id = R.id.text_action;
            TextView textAction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.text_action);
            if (textAction != null) {
                id = R.id.text_title;
                TextView textTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.text_title);
                if (textTitle != null) {
                    return new HomeMessageRowBinding(
                            (LinearLayout) v,
                            button,
                            textAction,
                            textTitle
                    );
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
