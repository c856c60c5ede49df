/*
 * Inflates a chip item layout and binds its single title TextView, failing fast if that view is
 * absent.
 */
package com.dorlevan.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;

public final class ChipItemBinding implements ViewBinding {
    public final RelativeLayout root;

    public final TextView titleText;

    public ChipItemBinding(RelativeLayout relativeLayout, TextView textView, RelativeLayout relativeLayout2) {
        this.root = relativeLayout;
        this.titleText = textView;
    }

    /**
     * Inflates with a null parent and no attachment, so the caller must add getRoot() to a
     * container itself.
     */
    public static ChipItemBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.layout_chip_item, null, false);
        // The resource ID is kept in a variable so the failure message below can name the missing
        // view.
        int i = R.id.tv_title;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_title);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } else {
            // The layout root is cast directly, so a root of another type would throw
            // ClassCastException; the same view fills both RelativeLayout parameters.
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            return new ChipItemBinding(relativeLayout, textView, relativeLayout);
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
