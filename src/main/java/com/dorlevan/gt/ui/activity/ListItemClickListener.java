/*
 * Forwards episode list clicks to ListActivity.handleEpisodeAction as PLAY, CAST or DOWNLOAD. A
 * plain item click also records the episode as recent and as the last episode before the play
 * action is handled. Cast and download clicks record nothing.
 */
package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.tools.ItemClickListener;

public class ListItemClickListener implements ItemClickListener {
    public final ListActivity activity;

    public ListItemClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Items must be Episode instances; anything else throws a ClassCastException.
        Episode model = (Episode) item;
        activity.recentsViewModel.insert(Recent.fromEpisode(model));
        activity.episodesUtils.setLastEpisodeModel(model);
        ListActivity.handleEpisodeAction(activity, ActionType.PLAY, model);
    }

    @Override
    public void onCastClick(Object item, int position) {
        Episode model = (Episode) item;
        ListActivity.handleEpisodeAction(activity, ActionType.CAST, model);
    }

    @Override
    public void onDownloadClick(Object item, int position) {
        Episode model = (Episode) item;
        ListActivity.handleEpisodeAction(activity, ActionType.DOWNLOAD, model);
    }
}
