/*
 * Shows a paged explorer of videos. onViewReady attaches listeners, creates explorerObserver and
 * then calls loadVideos. loadVideos resets the visible state and passes an anonymous listener to
 * adsManager.showInterstitial; only that listener's onAdClosed sends the getExplorer request with the current type, page
 * and year, and registers explorerObserver on a new liveData. NextPageClickListener changes
 * pageNumber and calls loadVideos again. Item clicks go through adsManager wrapped in a
 * VideoDetailsAdCallback, and the other actions are forwarded to ClickDispatch.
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

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.repository.ExplorerCallback;
import com.dorlevan.gt.data.repository.VideoRepository;
import com.dorlevan.gt.data.response.ExplorerResponse;
import com.dorlevan.gt.databinding.DetailLayoutBinding;
import com.dorlevan.gt.databinding.WrapperAdapter;
import com.dorlevan.gt.ui.activity.ActivityClickListener;
import com.dorlevan.gt.ui.activity.MultiActionClickListener;
import com.dorlevan.gt.ui.tools.ClickDispatch;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class ExplorerFragment extends ExplorerFragmentHiltBase implements ItemClickListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * pageNumber starts at 1 and goes out unchanged in every request. pageCount and totalCount are
     * never written in this class.
     */
    public int pageNumber = 1, pageCount, totalCount;
    public List<String> selectedGenres = new ArrayList<>();
    public androidx.lifecycle.Observer<ExplorerResponse> explorerObserver;
    /**
     * Both start as empty strings and are passed unchanged to getExplorer, so the first load asks
     * with an empty type and year. The type dialog sets category and categoryPosition, the year
     * dialog year and selectedFilter; filterOptions are the year dialog's choices.
     */
    public String category = "", year = "";
    public int categoryPosition, selectedFilter;
    public List<String> filterOptions = new ArrayList<>();
    public VideoViewModel videoViewModel;
    public br.zenvofen.androidutils.ads.AdsManager adsManager;

    /**
     * Nothing is fetched until adsManager calls the listener's onAdClosed. category, pageNumber and year are
     * read when b runs, not when loadVideos is called, so any change made in between is the one
     * sent.
     */
    public final void loadVideos() {
        // Passing false makes recyclerThird and header VISIBLE.
        setLoadingVisible(false);
        viewManager.hideNotFound();
        br.zenvofen.androidutils.ads.intertitial.InterstitialListener listener = new br.zenvofen.androidutils.ads.intertitial.InterstitialListener() {
            @Override
            public void onAdClosed() {
                viewManager.showLoading();
                VideoRepository repository = videoViewModel.repository;
                // A new liveData per request, so each load registers explorerObserver on its own
                // instance with the view's lifecycle owner.
                androidx.lifecycle.MutableLiveData<ExplorerResponse> liveData = new androidx.lifecycle.MutableLiveData<>();
                repository.apiService.exploreWithFilter(category, pageNumber, year)
                        .enqueue(new ExplorerCallback(repository, liveData));
                liveData.observe(getViewLifecycleOwner(), explorerObserver);
            }
            // onAdFailed and onAdLoaded do nothing, so only onAdClosed leads to a request.
            @Override
            public void onAdFailed(String networkName) {

            }
            @Override
            public void onAdLoaded(boolean dismissed) {

            }
        };
        adsManager.showInterstitial(listener);
    }

    /**
     * Uses the same lookup chain as the account screen, with missingId set before every lookup
     * including view_not_found. If rv_genres is missing, the exception names that id. The root and
     * view_loading are cast to RelativeLayout.
     */
    @Override
    public androidx.viewbinding.ViewBinding createBinding(
            LayoutInflater inflater,
            ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_explorer, container, false);
        int missingId = R.id.ll_load;
        LinearLayout llLoad = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_load);
        if (llLoad != null) {
            missingId = R.id.rv_collection;
            RecyclerView rvCollection = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_collection);
            if (rvCollection != null) {
                missingId = R.id.rv_genres;
                RecyclerView rvGenres = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_genres);
                if (rvGenres != null) {
                    missingId = R.id.rv_videos;
                    RecyclerView rvVideos = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_videos);
                    if (rvVideos != null) {
                        missingId = R.id.scroll_view;
                        NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scroll_view);
                        if (scrollView != null) {
                            missingId = R.id.text_back;
                            TextView textBack = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_back);
                            if (textBack != null) {
                                missingId = R.id.text_next;
                                TextView textNext = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_next);
                                if (textNext != null) {
                                    missingId = R.id.text_type;
                                    TextView textType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_type);
                                    if (textType != null) {
                                        missingId = R.id.text_year;
                                        TextView textYear = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_year);
                                        if (textYear != null) {
                                            missingId = R.id.view_loading;
                                            View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_loading);
                                            if (loadingView != null) {
                                                WrapperAdapter loading = new WrapperAdapter((RelativeLayout) loadingView,
                                                        0);
                                                missingId = R.id.view_not_found;
                                                View notFoundView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_not_found);
                                                if (notFoundView != null) {
                                                    com.airbnb.lottie.parser.j notFound = com.airbnb.lottie.parser.j.a(notFoundView);
                                                    return new DetailLayoutBinding((RelativeLayout) view,
                                                            llLoad, rvCollection, rvGenres, rvVideos, scrollView, textBack,
                                                            textNext, textType, textYear, loading, notFound);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * adsManager.startReloadTimer() runs first. subtitleText drives paging through NextPageClickListener, and the
     * other three views get listeners built from this fragment and a number.
     */
    public void bindClickListeners() {
        adsManager.startReloadTimer();
        ((DetailLayoutBinding) binding).captionText.setOnClickListener(new MultiActionClickListener(this, 2));
        ((DetailLayoutBinding) binding).footerText.setOnClickListener(new ActivityClickListener(this, 1));
        ((DetailLayoutBinding) binding).titleText.setOnClickListener(new PreviousPageClickListener(this));
        ((DetailLayoutBinding) binding).subtitleText.setOnClickListener(new NextPageClickListener(this));
    }

    @Override
    public ViewManager createViewManager() {
        // Wraps the binding's holder and lottieAnimation; unlike the account screen, empty-account
        // mode is not set.
        return new ViewManager(((DetailLayoutBinding) binding).holder, ((DetailLayoutBinding) binding).lottieAnimation);
    }

    /**
     * The order matters. explorerObserver must be assigned before loadVideos, because the deferred
     * b reads that field, and calling it earlier would register null.
     */
    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        // The year dialog: "Ano" (any year) first, then the years from this one back.
        if (filterOptions.isEmpty()) {
            filterOptions.add(getString(R.string.year));
            for (int y = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR); y >= 1950; y--) {
                filterOptions.add(String.valueOf(y));
            }
        }
        bindClickListeners();
        this.explorerObserver = new com.applovin.exoplayer2.a.c0(this, 3);
        loadVideos();
    }

    /**
     * Despite the parameter's name, true hides recyclerThird and header and false shows them.
     */
    public final void setLoadingVisible(boolean isLoading) {
        ((DetailLayoutBinding) binding).recyclerThird.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        ((DetailLayoutBinding) binding).header.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * Any model that is not a Video throws ClassCastException. actionResId is ignored, and a
     * VideoDetailsAdCallback for this fragment goes to adsManager.showInterstitial.
     */
    @Override
    public void onItemClick(Object model, int actionResId) {
        Video video = (Video) model;
        adsManager.showInterstitial(new VideoDetailsAdCallback(this, video));
    }

    @Override
    public void onCastClick(Object model, int actionResId) {
        // These forwards match AccountFragment's: this fragment and the unchanged arguments go to
        // ClickDispatch.
        ClickDispatch.onCastClick(this, model, actionResId);
    }

    @Override
    public void onViewedClick(Object model, int actionResId) {
        ClickDispatch.onViewedClick(this, model, actionResId);
    }

    @Override
    public void onDeleteClick(Object model, int actionResId) {
        ClickDispatch.onDeleteClick(this, model, actionResId);
    }

    @Override
    public void onDownloadClick(Object model, int actionResId) {
        ClickDispatch.onDownloadClick(this, model, actionResId);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ClickDispatch.onViewMoreClick(this, section);
    }
}
