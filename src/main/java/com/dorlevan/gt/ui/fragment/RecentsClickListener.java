/*
 * Handles clicks on items in the recents list, casting each item to Recent. Play opens the options
 * dialog when the recent has no episode id and otherwise runs a direct PLAY action. Download and
 * cast go through HomeFragment.showRecentAction behind an interstitial. Viewed and view-more
 * clicks fall back to ClickDispatch, and delete acts at once with no ad.
 */
package com.dorlevan.gt.ui.fragment;

import android.text.TextUtils;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.ui.tools.ClickDispatch;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;

public class RecentsClickListener implements ItemClickListener {

    public final HomeFragment homeFragment;

    public RecentsClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(Object item, int position) {
        Recent recent = (Recent) item;

        // TextUtils.isEmpty treats null and "" alike, so both route to the whole-video options
        // dialog.
        if (TextUtils.isEmpty(recent.getEpisodeId())) {
            homeFragment.adsManager.showInterstitial(
                    new EpisodeOptionsAdListener(homeFragment, recent)
            );
        } else {
            HomeFragment.showRecentAction(homeFragment, ActionType.PLAY, recent);
        }
    }

    @Override
    public void onDeleteClick(Object item, int position) {
        Recent recent = (Recent) item;
        RecentsViewModel model = homeFragment.recentsViewModel;
        // The recents row is deleted by the getVideoSubtitle() value, immediately and without an
        // interstitial.
        model.repository.database.delete(recent.getVideoSubtitle());
    }

    @Override
    public void onDownloadClick(Object item, int position) {
        Recent recent = (Recent) item;
        HomeFragment.showRecentAction(homeFragment, ActionType.DOWNLOAD, recent);
    }

    @Override
    public void onCastClick(Object item, int position) {
        Recent recent = (Recent) item;
        HomeFragment.showRecentAction(homeFragment, ActionType.CAST, recent);
    }

    @Override
    public void onViewedClick(Object item, int position) {
        ClickDispatch.onViewedClick(this, item, position);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ClickDispatch.onViewMoreClick(this, section);
    }
}
