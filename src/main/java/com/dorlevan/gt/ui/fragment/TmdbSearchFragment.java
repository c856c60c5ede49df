/*
 * Shows paged TMDB search results. onViewReady reads the query and type from the fragment
 * arguments, builds the results adapter and an endless-scroll listener, then loads page 1. Each
 * loadPage sends a search request, lets TmdbCallback fill a new LiveData, and observes it with the
 * shared resultsObserver. createBinding resolves three required views and throws a named error if
 * any is missing.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.repository.RemoteDataSource;
import com.dorlevan.gt.data.repository.TmdbCallback;
import com.dorlevan.gt.data.response.TmdbResponse;
import com.dorlevan.gt.databinding.ListContentBinding;
import com.dorlevan.gt.databinding.WrapperAdapter;
import com.dorlevan.gt.ui.adapter.TmdbListAdapter;
import com.dorlevan.gt.ui.dialog.LoadingDialog;
import com.dorlevan.gt.ui.tools.EndlessRecyclerViewListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.viewmodel.TmdbViewModel;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;

public class TmdbSearchFragment extends TmdbSearchFragmentHiltBase {

    public static final int DEFAULT_FLAG = 0;

    public TmdbListAdapter resultsAdapter;
    public br.zenvofen.androidutils.ads.AdsManager adsManager;
    public UserViewModel userViewModel;
    public TmdbViewModel tmdbViewModel;
    public LoadingDialog configDialog;
    /**
     * Set from the arguments in onViewReady and read by every loadPage call. A key absent from the
     * arguments leaves it null, and that null is passed on to the search.
     */
    public String searchQuery;
    public String searchType;

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        configDialog = new LoadingDialog(requireActivity());
        // requireArguments throws if the fragment was created without any arguments.
        searchQuery = requireArguments().getString("key-search-query");
        searchType = requireArguments().getString("key-search-type");
        ((TextView) ((ListContentBinding) binding).lottieAnimation.g_3).setText(getString(R.string.search_no_result));
        adsManager.startReloadTimer();
        
        resultsAdapter = new TmdbListAdapter(false, new com.applovin.exoplayer2.a.f0(this, 3));
        
        ((ListContentBinding) binding).recycler
                .addOnScrollListener(new EndlessRecyclerViewListener(new com.applovin.exoplayer2.i.n(this), 1));
        ((ListContentBinding) binding).recycler.setAdapter(resultsAdapter);
        // The first page is requested as soon as the list is set up.
        loadPage(1);
    }

    /**
     * Each page gets its own LiveData and its own observe call, but all of them share
     * resultsObserver. The type goes both to the search request and to TmdbCallback.
     */
    public final void loadPage(int pageNumber) {
        String type = searchType;
        String query = searchQuery;
        RemoteDataSource repository = tmdbViewModel.repository;
        androidx.lifecycle.MutableLiveData<TmdbResponse> liveData = new androidx.lifecycle.MutableLiveData<>();
        repository.serviceHolder.search(type, query, pageNumber).enqueue(new TmdbCallback(repository, type, liveData));
        // The observer is registered with the view lifecycle owner, so results that arrive after
        // the view is destroyed do not reach resultsObserver.
        liveData.observe(getViewLifecycleOwner(), resultsObserver);
    }

    /**
     * This is built during construction, so it already exists when onViewReady calls loadPage.
     */
    public final androidx.lifecycle.Observer<TmdbResponse> resultsObserver = new FragmentCallbackHub(this);

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Uses the same lookup pattern as the home screen: rv_videos, then view_loading, then
        // view_not_found. If rv_videos exists but view_loading does not, missingId is still
        // R.id.view_loading and the exception names it.
        View view = inflater.inflate(R.layout.fragment_tmdb, container, false);
        int missingId = R.id.rv_videos;
        RecyclerView rvVideos = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_videos);
        if (rvVideos != null) {
            missingId = R.id.view_loading;
            View viewLoading = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_loading);
            if (viewLoading != null) {
                // view_loading must be a RelativeLayout for this wrapper, or the cast throws.
                WrapperAdapter loadingBinding = new WrapperAdapter((RelativeLayout) viewLoading, 0);
                View viewNotFound = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_not_found);
                if (viewNotFound != null) {
                    com.airbnb.lottie.parser.j notFoundBinding = com.airbnb.lottie.parser.j.a(viewNotFound);
                    return new ListContentBinding((RelativeLayout) view, rvVideos, loadingBinding, notFoundBinding);
                }
                missingId = R.id.view_not_found;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ViewManager createViewManager() {
        // Reads holder and lottieAnimation from the binding, so createBinding must have succeeded
        // before this runs.
        return new ViewManager(((ListContentBinding) binding).holder, ((ListContentBinding) binding).lottieAnimation, true);
    }
}
