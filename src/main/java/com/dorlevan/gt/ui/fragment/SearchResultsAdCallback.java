/*
 * Starts the search for a SearchFragment. It shows loading, sends the fragment's query and type to
 * the repository's apiService, and routes the reply through a new LiveData to the fragment's
 * resultsObserver.
 */
package com.dorlevan.gt.ui.fragment;

import com.dorlevan.gt.data.repository.VideoRepository;
import com.dorlevan.gt.data.repository.VideosResponseCallback;
import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;

/**
 * Runs the search in onAdClosed(). onAdFailed() and onAdLoaded() do nothing.
 */
public class SearchResultsAdCallback implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {

    public final SearchFragment fragment;

    public SearchResultsAdCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        fragment.viewManager.showLoading();
        VideoViewModel viewModel = fragment.videoViewModel;
        VideoRepository repository = viewModel.repository;
        // A new LiveData is made on each call, so every closed ad starts its own request and adds
        // another registration of resultsObserver.
        androidx.lifecycle.MutableLiveData<VideosResponse> results = new androidx.lifecycle.MutableLiveData<>();
        repository.apiService
                .search(fragment.searchQuery, fragment.searchType)
                .enqueue(new VideosResponseCallback(repository, results));
        // Observing after enqueue still delivers the response, since LiveData hands its latest
        // value to an observer once that observer becomes active.
        results.observe(fragment.getViewLifecycleOwner(), fragment.resultsObserver);
    }

    @Override
    public void onAdFailed(String message) {

    }

    @Override
    public void onAdLoaded(boolean isLoading) {

    }

}
