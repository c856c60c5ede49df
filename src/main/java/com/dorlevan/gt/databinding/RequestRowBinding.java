/*
 * Holds the views of one request row, storing whatever the adapter passes in without checks, and
 * getRoot returns the LinearLayout root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of row_request_solicited; the adapter that inflates the layout looks its views up and builds it.
 */
public final class RequestRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AdaptiveFrameLayout adaptiveLayout;
    public final MaterialButton btnRequest;
    public final RoundedImageView imgPoster;
    public final TextView textCount;
    public final TextView textName;
    public final TextView textType;

    /**
     * textCount, textName and textType are all TextViews, so swapping any two of them compiles
     * without error and puts the text in the wrong view.
     */
    public RequestRowBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout, MaterialButton btnRequest, RoundedImageView imgPoster, TextView textCount, TextView textName, TextView textType) {
        this.rootView = rootView;
        this.adaptiveLayout = adaptiveLayout;
        this.btnRequest = btnRequest;
        this.imgPoster = imgPoster;
        this.textCount = textCount;
        this.textName = textName;
        this.textType = textType;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
