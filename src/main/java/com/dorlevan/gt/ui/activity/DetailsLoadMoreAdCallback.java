/*
 * After the load-more interstitial finishes, requests the next page of episodes for the detail
 * screen's video, or hides the load-more button when no pages remain.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import androidx.lifecycle.LiveData;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

public class DetailsLoadMoreAdCallback implements InterstitialListener {

    public final DetailsActivity activity;

    public DetailsLoadMoreAdCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed(String error) {

    }

    @Override
    public void onAdClosed() {
        // Load more
        if (activity.hasMorePages()) {
            activity.loadingDialog.show();
            String tmdb = activity.video.getTmdb();
            String user = activity.userId;
            // ++currentPage raises the stored page before passing it, so a currentPage of 1
            // requests and records page 2. selectedSeason + 1 is computed without changing selectedSeason.
            LiveData liveData = activity.videoViewModel.repository.getEpisodes(tmdb, user, activity.selectedSeason + 1, ++activity.currentPage);
            // Each press observes a new LiveData, tied to the activity's lifecycle, that feeds
            // episodesObserver.
            liveData.observe(activity, activity.episodesObserver);
        } else {
            // Hide button
            activity.binding.btnLoadMoreEpisodes.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(boolean withReward) {

    }
}
