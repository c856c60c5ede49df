package com.dorlevan.gt.ui.fragment;

import androidx.fragment.app.FragmentTransaction;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialog;

/**
 * Ad callback of a latest episode on the home: once the ad closes it shows the options dialog for
 * the action; playing also stores the episode in the recents and as the last episode.
 */
public class EpisodeActionAdListener implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {

    public final HomeFragment fragment;
    public final ActionType actionType;
    public final Episode episode;

    public EpisodeActionAdListener(HomeFragment fragment, ActionType actionType, Episode episode) {
        this.fragment = fragment;
        this.actionType = actionType;
        this.episode = episode;
    }

    @Override
    public void onAdClosed() {
        FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction();
        transaction.add(OptionsDialog.newInstance(actionType, episode.getId(), episode.getSerieName(), "SERIE",
                episode.getName()), "OptionsDialogFragment");
        transaction.commit();
        if (actionType == ActionType.PLAY) {
            fragment.recentsViewModel.insert(Recent.fromEpisode(episode));
            fragment.episodesUtils.setLastEpisodeModel(episode);
        }
    }

    @Override
    public void onAdFailed(String error) {
    }

    @Override
    public void onAdLoaded(boolean loaded) {
    }
}
