/*
 * Handles episode actions for a DetailsActivity. Cast, download and play each go to
 * DetailsActivity.openEpisodeAction with the matching ActionType, and play first records the
 * episode as a recent item. The viewed toggle calls the API service directly. Delete and view-more
 * are handed to ClickDispatch.
 */
package com.dorlevan.gt.ui.activity;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.repository.ApiRepository;
import com.dorlevan.gt.data.repository.LoginCallback;
import com.dorlevan.gt.ui.tools.ClickDispatch;
import com.dorlevan.gt.ui.tools.ItemClickListener;

public class EpisodeItemClickListener implements ItemClickListener {
    /**
     * This activity supplies the view models, the repository and the user id used by every handler
     * here.
     */
    public final DetailsActivity activity;

    @Override
    public void onCastClick(Object episode, int position) {
        // The item is cast to Episode, so the adapter using this listener must hold episodes.
        DetailsActivity.openEpisodeAction(this.activity, ActionType.CAST, (Episode) episode);
    }

    @Override
    public void onDeleteClick(Object generic, int position) {
        // There is no episode-specific delete, so ClickDispatch gets this listener and the item.
        ClickDispatch.onDeleteClick(this, generic, position);
    }

    @Override
    public void onDownloadClick(Object episode, int position) {
        DetailsActivity.openEpisodeAction(this.activity, ActionType.DOWNLOAD, (Episode) episode);
    }

    @Override
    public void onItemClick(Object episode, int position) {
        // Only the play path adds a recent entry; cast and download do not.
        activity.recentsViewModel.insert(Recent.fromEpisode((Episode) episode));
        DetailsActivity.openEpisodeAction(this.activity, ActionType.PLAY, (Episode) episode);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ClickDispatch.onViewMoreClick(this, section);
    }

    @Override
    public void onViewedClick(Object episode, int position) {
        // The repository's apiService, the episode id and the activity's userId build the toggle
        // request.
        ApiRepository repository = this.activity.apiRepository;
        String episodeId = ((Episode)episode).getId();
        String userId = this.activity.userId;
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // The request is sent asynchronously with the list name vistos, and the fresh LiveData is
        // passed to LoginCallback together with the repository.
        repository.apiService.toggleStatus("vistos", userId, episodeId).enqueue(new LoginCallback(repository, data));
        // The observer is tied to the activity's lifecycle and its body is empty, so this method
        // does nothing with the result.
        data.observe(this.activity, watched -> {
        });
    }


    public EpisodeItemClickListener(DetailsActivity activity) {
        this.activity = activity;
    }
}
