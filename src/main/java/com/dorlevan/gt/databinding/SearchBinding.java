/*
 * Holds the new-request screen's views, which the inflating code passes in; this class does no
 * lookup or null checking.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.parser.j;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_new_request: the points and search buttons, the query field, the request
 * message text and the loading and not-found includes.
 */
public final class SearchBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final MaterialButton btnRequestPoints;
    public final MaterialButton btnSearch;
    public final EditText edtQuery;
    public final TextView textView;
    /**
     * A binding rather than a View, so the loading views are reached through its fields.
     */
    public final WrapperAdapter loadingView;
    public final j notFoundView;

    /**
     * btnRequestPoints and btnSearch are both MaterialButtons, so swapping those two arguments
     * compiles without error and wires each button to the other's view.
     */
    public SearchBinding(RelativeLayout rootView, MaterialButton btnRequestPoints, MaterialButton btnSearch,
                         EditText edtQuery, TextView textView, WrapperAdapter loadingView, j notFoundView) {
        this.rootView = rootView;
        this.btnRequestPoints = btnRequestPoints;
        this.btnSearch = btnSearch;
        this.edtQuery = edtQuery;
        this.textView = textView;
        this.loadingView = loadingView;
        this.notFoundView = notFoundView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
