/*
 * Binds a screen with a coordinator root, a toolbar, a text view and a positive and a negative
 * button. The constructor keeps the five references as given without lookups or null checks.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarScreenBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final TextView textView2;
    public final MaterialToolbar toolbar;

    /**
     * The two MaterialButtons share a type, so passing them in swapped order compiles and sends
     * each button's clicks to the other's handler.
     */
    public ToolbarScreenBinding(CoordinatorLayout rootView, MaterialButton negativeButton,
            MaterialButton positiveButton, TextView textView2, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.textView2 = textView2;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
