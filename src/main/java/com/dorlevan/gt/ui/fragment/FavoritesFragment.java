/*
 * Shows the user's saved favorites in a card layout. createBinding inflates fragment_favorites and
 * checks every required child view, and createViewManager wraps the binding's holder and
 * lottieAnimation views with empty-history mode switched on. onViewCreated starts the ad reload
 * timer, observes the favorites DAO for the lifetime of the view, and hides the container.
 * adManager and viewModel are read but never assigned here, so both must be set before
 * onViewCreated runs or it throws NullPointerException.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.databinding.CardBinding;
import com.dorlevan.gt.databinding.WrapperAdapter;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;

public class FavoritesFragment extends FavoritesFragmentHiltBase {

    public static final int DEFAULT_CODE = 0;

    public br.zenvofen.androidutils.ads.AdsManager adManager;

    public VideoViewModel viewModel;

    @Override
    public ViewManager createViewManager() {
        // Casts binding to CardBinding, so it relies on binding already holding the object that
        // createBinding returned. Any other ViewBinding type throws ClassCastException.
        ViewManager viewManager = new ViewManager(
                ((CardBinding) binding).holder, ((CardBinding) binding).lottieAnimation);
        viewManager.setEmptyHistoricMode(true);
        return viewManager;
    }

    // Binds the layout's child views and fails on the first one that is missing.
    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View vInflater = inflater.inflate
                (R.layout.fragment_favorites, container, false);
        // missingId is moved to each id just before that id is looked up. When a lookup returns
        // null, the code falls out of the nesting with missingId naming that view. For example, if
        // load_more_view and rv_videos exist but scroll_view is absent, the exception names
        // scroll_view and no later view is checked.
        int missingId = R.id.load_more_view;
        LinearLayout loadMoreView = (LinearLayout) ViewBindings.findChildViewById(vInflater, R.id.load_more_view);
        if (loadMoreView != null) {
            missingId = R.id.rv_videos;
            RecyclerView rvVideos = (RecyclerView) ViewBindings.findChildViewById(vInflater, R.id.rv_videos);
            if (rvVideos != null) {
                missingId = R.id.scroll_view;
                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(vInflater,
                        R.id.scroll_view);
                if (scrollView != null) {
                    missingId = R.id.text_back;
                    TextView textBack = (TextView) ViewBindings.findChildViewById(vInflater, R.id.text_back);
                    if (textBack != null) {
                        missingId = R.id.text_next;
                        TextView textNext = (TextView) ViewBindings.findChildViewById(vInflater, R.id.text_next);
                        if (textNext != null) {
                            missingId = R.id.view_loading;
                            View viewLoading = ViewBindings.findChildViewById(vInflater, R.id.view_loading);
                            if (viewLoading != null) {
                                // view_loading has to be a RelativeLayout. Any other type fails
                                // here with ClassCastException rather than with the missing-view
                                // exception.
                                WrapperAdapter loadingBinding = new WrapperAdapter((RelativeLayout) viewLoading, 0);
                                missingId = R.id.view_not_found;
                                View viewNotFound = ViewBindings.findChildViewById(vInflater, R.id.view_not_found);
                                if (viewNotFound != null) {
                                    com.airbnb.lottie.parser.j notFoundBinding = com.airbnb.lottie.parser.j.a(viewNotFound);
                                    return new CardBinding((RelativeLayout) vInflater, loadMoreView, rvVideos,
                                            scrollView, textBack, textNext, loadingBinding, notFoundBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in package:type/entry form, and that form is appended to
        // the message.
        String resourceName = vInflater.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adManager.startReloadTimer();
        // The observer is bound to getViewLifecycleOwner(), so it stops getting updates when the
        // view is destroyed. A recreated view registers a fresh observer.
        viewModel.repository.favoriteDao.getFavorites(100)
                .observe(getViewLifecycleOwner(), new br.zenvofen.androidutils.ads.intertitial.TaggedCallback(this, 3));
        ((CardBinding) binding).container.setVisibility(View.GONE);
    }

}
