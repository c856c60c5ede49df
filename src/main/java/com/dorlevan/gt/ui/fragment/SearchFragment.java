/*
 * Runs a search behind an interstitial and lists the video results. onViewCreated reads the query
 * and type saved by newInstance, sets the not-found text and shows an ad. SearchResultsAdCallback
 * then performs the search and feeds resultsObserver. A tap on a result goes through another ad to
 * SearchOpenDetailsCallback. createBinding must produce a ListBinding, because createViewManager
 * and onViewCreated cast binding to it.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.databinding.ListBinding;
import com.dorlevan.gt.databinding.WrapperAdapter;
import com.dorlevan.gt.ui.activity.MultiCallbackHandler;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;

/**
 * Shows results for the query and type given to newInstance. adsManager and videoViewModel are filled by
 * injection through SearchFragmentHiltBase.
 */
public class SearchFragment extends SearchFragmentHiltBase implements ItemClickListener {

    public br.zenvofen.androidutils.ads.AdsManager adsManager;

    public static final int DEFAULT_CODE = 0;

    public VideoViewModel videoViewModel;

    /**
     * Filled in onViewCreated from the arguments and read later by SearchResultsAdCallback, so
     * they are null until the view has been created.
     */
    public String searchQuery;
    public String searchType;

    /**
     * One observer per fragment instance. Every search run by SearchResultsAdCallback registers
     * this same object on its results LiveData.
     */
    public final Observer<VideosResponse> resultsObserver = new MultiCallbackHandler(this, 4);

    /**
     * These keys must match the ones read in onViewCreated. A null query or type is stored as
     * given.
     */
    public static SearchFragment newInstance(String query, String type) {
        Bundle args = new Bundle();
        args.putString("key-search-query", query);
        args.putString("key-search-type", type);
        SearchFragment fragment =  new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(Object data, int position) {
        Video video = (Video) data;
        // The details screen opens only when the callback's onAdClosed() is called, not directly here.
        adsManager.showInterstitial(new SearchOpenDetailsCallback(this, video));
    }

    @Override
    public ViewManager createViewManager() {
        return new ViewManager
                (((ListBinding) binding).holder, ((ListBinding) binding).lottieAnimation, true);
    }

    // Binds the layout's child views and fails on the first one that is missing.
    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View vInflater = inflater.inflate
                (R.layout.fragment_search, container, false);
        // Unlike the other lookups, missingId is set to view_not_found only after its lookup
        // fails. That still names the right view, because that line is reached only when
        // viewNotFound is null. Example: with rv_videos and view_loading present and
        // view_not_found absent, the message names view_not_found.
        int missingId = R.id.rv_videos;
        RecyclerView rvVideos = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(vInflater, R.id.rv_videos);
        if (rvVideos != null) {
            missingId = R.id.view_loading;
            View viewLoading = androidx.viewbinding.ViewBindings.findChildViewById(vInflater, R.id.view_loading);
            if (viewLoading != null) {
                // view_loading must be a RelativeLayout, or this throws ClassCastException.
                WrapperAdapter loadingBinding = new WrapperAdapter((RelativeLayout) viewLoading, 0);
                View viewNotFound = androidx.viewbinding.ViewBindings.findChildViewById(vInflater, R.id.view_not_found);
                if (viewNotFound != null) {
                    com.airbnb.lottie.parser.j notFoundBinding = com.airbnb.lottie.parser.j.a(viewNotFound);
                    return new ListBinding((RelativeLayout) vInflater, rvVideos, loadingBinding, notFoundBinding);
                }
                missingId = R.id.view_not_found;
            }
        }
        String resourceName = vInflater.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // fragment has to be created through newInstance or given an equivalent Bundle.
        searchQuery = requireArguments().getString("key-search-query");
        searchType = requireArguments().getString("key-search-type");
        ((TextView) ((ListBinding) binding).lottieAnimation.g_3).setText(getString(R.string.search_no_result));
        adsManager.startReloadTimer();
        // No request is sent here. The search starts when the callback's onAdClosed() is called.
        adsManager.showInterstitial(new SearchResultsAdCallback(this));
    }

}
