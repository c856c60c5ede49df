package com.dorlevan.gt.ui.fragment;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.ui.tools.ItemClickListener;

/**
 * Routes the home's latest-episode rows to HomeFragment.showEpisodeAction: a tap plays, the row
 * buttons cast or download. Every item must be an Episode.
 */
public class HomeEpisodeClickListener implements ItemClickListener {
    public final HomeFragment homeFragment;

    public HomeEpisodeClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(Object item, int position) {
        HomeFragment.showEpisodeAction(homeFragment, ActionType.PLAY, (Episode) item);
    }

    @Override
    public void onCastClick(Object item, int position) {
        HomeFragment.showEpisodeAction(homeFragment, ActionType.CAST, (Episode) item);
    }

    @Override
    public void onDownloadClick(Object item, int position) {
        HomeFragment.showEpisodeAction(homeFragment, ActionType.DOWNLOAD, (Episode) item);
    }
}
