/*
 * Routes clicks on a recent-item row in ListActivity. Cast, download and play go through
 * ListActivity.handleRecentAction with the matching ActionType, delete removes the entry through
 * the repository's database, and a plain item click branches on the episode id. No handler reads
 * the position argument.
 */
package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;

public class RecentItemClickListener implements ItemClickListener {

    public final ListActivity activity;

    public RecentItemClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCastClick(Object obj, int position) {
        Recent recent = (Recent) obj;
        ListActivity.handleRecentAction(activity, ActionType.CAST, recent);
    }

    @Override
    public void onDeleteClick(Object obj, int position) {
        Recent recent = (Recent) obj;
        RecentsViewModel viewModel = activity.recentsViewModel;
        String videoSubtitle = recent.getVideoSubtitle();
        // Deletion is keyed by the recent's video subtitle, passed straight to the database.
        viewModel.repository.database.delete(videoSubtitle);
    }

    @Override
    public void onDownloadClick(Object obj, int position) {
        Recent recent = (Recent) obj;
        ListActivity.handleRecentAction(activity, ActionType.DOWNLOAD, recent);
    }

    @Override
    public void onItemClick(Object obj, int position) {
        Recent recent = (Recent) obj;
        // An entry whose episode id is null or empty first shows an interstitial and opens the
        // options dialog only from its close callback. An entry with an episode id plays at once.
        if (TextUtils.isEmpty(recent.getEpisodeId())) {
            activity.adsManager.showInterstitial(new InterstitialOptionsCallback(activity, recent));
        } else {
            ListActivity.handleRecentAction(activity, ActionType.PLAY, recent);
        }
    }

}
