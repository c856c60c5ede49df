/*
 * Interstitial ad listener that shows an OptionsDialog for one series episode once the ad is
 * closed. For play actions it also records the episode as a recent entry and as the last episode.
 * Failure and load events do nothing, so in this class the dialog appears only after a close.
 */
package com.dorlevan.gt.ui.activity;

import androidx.fragment.app.FragmentManager;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialog;

public class EpisodeAdCallback implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {

    public final ListActivity activity;
    public final ActionType actionType;
    public final Episode episode;

    public EpisodeAdCallback(ListActivity activity, ActionType actionType, Episode episode) {
        this.activity = activity;
        this.actionType = actionType;
        this.episode = episode;
    }

    @Override
    public void onAdFailed(String ad) {

    }

    @Override
    public void onAdClosed() {
        // Show the options dialog through a fragment transaction.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The arguments are the episode id, the series name, the fixed type SERIE and the episode
        // name, in that order.
        OptionsDialog dialogFragment = OptionsDialog.newInstance(actionType, episode.getId(), episode.getSerieName(), "SERIE", episode.getName());
        fragmentTransaction.add(dialogFragment, "OptionsDialogFragment");
        fragmentTransaction.commit();
        // Only PLAY updates the history; CAST and DOWNLOAD just show the dialog.
        if (actionType.equals(ActionType.PLAY)) {
            activity.recentsViewModel.insert(Recent.fromEpisode(episode));
            activity.episodesUtils.setLastEpisodeModel(episode);
        }
    }

    @Override
    public void onAdLoaded(boolean b) {

    }
}
