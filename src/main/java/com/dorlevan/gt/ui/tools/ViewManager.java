package com.dorlevan.gt.ui.tools;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;

/**
 * Switches a screen between its states: the loading include (view_loading), the not-found include
 * (view_not_found) and the content, which stays visible behind them.
 */
public class ViewManager {
    public final ViewBinding loading;
    public final com.airbnb.lottie.parser.j notFound;
    /**
     * True for screens drawn down to the system navigation bar: the states are lifted above it
     * once the views know their insets.
     */
    public final boolean navBottom;

    public ViewManager(ViewBinding loading, com.airbnb.lottie.parser.j notFound) {
        this(loading, notFound, false);
    }

    public ViewManager(ViewBinding loading, com.airbnb.lottie.parser.j notFound, boolean navBottom) {
        this.loading = loading;
        this.notFound = notFound;
        this.navBottom = navBottom;
        if (navBottom) {
            notFound.getRoot().post(() -> applyNavBottom(this));
        }
    }

    public static void applyNavBottom(ViewManager manager) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(manager.notFound.getRoot());
        int bottom = insets == null ? 0 : insets.getSystemWindowInsetBottom();
        for (View view : new View[]{manager.loading.getRoot(), manager.notFound.getRoot()}) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        }
    }

    public void showLoading() {
        loading.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loading.getRoot().setVisibility(View.GONE);
    }

    public void showNotFound() {
        notFound.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideNotFound() {
        notFound.getRoot().setVisibility(View.GONE);
    }

    /** The empty state then speaks of no favorites instead of a search without results. */
    public void setEmptyHistoricMode(boolean enabled) {
        if (enabled) ((TextView) notFound.g_3).setText(R.string.message_empty_historic);
    }

    /** The empty state then asks the user to sign in to see the account's lists. */
    public void setEmptyAccountMode(boolean enabled) {
        if (enabled) ((TextView) notFound.g_3).setText(R.string.message_empty_account);
    }
}
