/*
 * Binds a screen with a ConstraintLayout root holding a WebView and a LinearLayout container. The
 * references are stored as passed, and getRoot returns the root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    public final LinearLayout container;
    public final ConstraintLayout rootView;
    public final WebView webView;

    /**
     * The WebView comes before the container in the argument list; neither is checked for null.
     */
    public WebViewBinding(ConstraintLayout rootView, WebView webView, LinearLayout container) {
        this.rootView = rootView;
        this.webView = webView;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
