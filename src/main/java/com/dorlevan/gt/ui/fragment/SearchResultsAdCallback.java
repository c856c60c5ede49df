package com.dorlevan.gt.ui.fragment;

import com.dorlevan.gt.data.repository.VideoRepository;
import com.dorlevan.gt.data.repository.VideosResponseCallback;
import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;

/**
 * Runs the search in b(). a() and c() do nothing.
 */
public class SearchResultsAdCallback implements br.zenvofen.androidutils.ads.intertitial.d {

    public final SearchFragment fragment;

    public SearchResultsAdCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b() {
        fragment.viewManager.showLoading();
        VideoViewModel viewModel = fragment.viewModel;
        VideoRepository repository = viewModel.repository;
        // A new holder is made per call, so each search delivers only its own response to
        // resultsObserver.
        androidx.lifecycle.r<VideosResponse> results = new androidx.lifecycle.r<>();
        // The repository's URL and key are read at call time, so changing them affects the next
        // search.
        repository.buildApi(repository.apiUrl, repository.apiKey)
                .search(fragment.searchQuery, fragment.searchType)
                .enqueue(new VideosResponseCallback(repository, results));
        results.d(fragment.I(), fragment.resultsObserver);
    }

    @Override
    public void a(String message) {

    }

    @Override
    public void c(boolean isLoading) {

    }

}
