/*
 * Binds the not-found layout for the screens that include it. a(view) looks up the button and the
 * message text under the given root and wraps all three, or throws when a child is absent.
 */
package com.airbnb.lottie.parser;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cinehouse.netcorp.R;
import com.google.android.material.button.MaterialButton;

/**
 * The app's own binding of the view_not_found include (the screens name it by this class name):
 * d is its button, g_3 its message text.
 */
public final class j implements ViewBinding {
    public final RelativeLayout c;
    /**
     * d and g_3 are typed Object, so callers cast them back to MaterialButton and TextView.
     */
    public final Object d;
    public final Object g_3;

    public j(RelativeLayout root, MaterialButton button, TextView text) {
        this.c = root;
        this.d = button;
        this.g_3 = text;
    }

    /**
     * view must be the RelativeLayout root itself. id tracks which child is being looked up, so
     * the exception names the first one missing; for example, it names btn_not_found when the
     * button is absent.
     */
    public static j a(View view) {
        int id = R.id.btn_not_found;
        MaterialButton button = ViewBindings.findChildViewById(view, R.id.btn_not_found);
        if (button != null) {
            id = R.id.text_not_found;
            TextView text = ViewBindings.findChildViewById(view, R.id.text_not_found);
            if (text != null) {
                return new j((RelativeLayout) view, button, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return c;
    }
}
