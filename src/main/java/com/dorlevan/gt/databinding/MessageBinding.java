/*
 * Inflates a message layout and binds its title, message text, action button and close control,
 * throwing if any of them is missing.
 */
package com.dorlevan.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;
import com.google.android.material.button.MaterialButton;

public final class MessageBinding implements ViewBinding {
    public final LinearLayout root;

    public final MaterialButton actionButton;

    public final TextView closeButton;

    public final TextView messageText;

    public final TextView titleText;

    public MessageBinding(LinearLayout linearLayout, MaterialButton materialButton, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.actionButton = materialButton;
        this.closeButton = textView;
        this.messageText = textView2;
        this.titleText = textView3;
    }

    /**
     * Inflates without attaching and then, when z is true, adds the view to viewGroup by hand; z
     * true with a null viewGroup fails at addView. The view is added before the lookups, so a
     * missing child throws only after it is already in the parent.
     */
    public static MessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_messsage, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i is set before each lookup so that, when a lookup returns null, it still holds the ID
        // of the view that failed. Example: action button and close found but text_message missing
        // leaves i at R.id.text_message.
        int i = R.id.btn_action;
        MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_action);
        if (materialButton != null) {
            i = R.id.btn_close;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_close);
            if (textView != null) {
                i = R.id.text_message;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_message);
                if (textView2 != null) {
                    i = R.id.text_title;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_title);
                    if (textView3 != null) {
                        return new MessageBinding((LinearLayout) inflate, materialButton, textView, textView2, textView3);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; success returns from inside the nested
        // checks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
