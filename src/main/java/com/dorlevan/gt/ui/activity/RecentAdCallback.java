/*
 * Interstitial listener that shows an OptionsDialog for a recent episode once the ad closes, then
 * saves that recent entry again with the current time. Failure and load events do nothing.
 */
package com.dorlevan.gt.ui.activity;

import androidx.fragment.app.FragmentManager;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialog;

import java.util.Date;

public class RecentAdCallback implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {

    public final ListActivity activity;
    public final ActionType actionType;
    public final Recent recent;

    public RecentAdCallback(ListActivity activity, ActionType actionType, Recent recent) {
        this.activity = activity;
        this.actionType = actionType;
        this.recent = recent;
    }

    @Override
    public void onAdFailed(String s) {

    }

    @Override
    public void onAdClosed() {
        // Show the options dialog through a fragment transaction.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The arguments are the episode id, the video subtitle, the fixed type SERIE and the video
        // title, in that order.
        OptionsDialog dialogFragment = OptionsDialog.newInstance(actionType, recent.getEpisodeId(), recent.getVideoSubtitle(), "SERIE", recent.getVideoTitle());
        fragmentTransaction.add(dialogFragment, "");
        fragmentTransaction.commit();
        // The date is stamped in epoch milliseconds before the insert for every action type,
        // unlike the play-only history update in EpisodeAdCallback.
        recent.setDate((new Date()).getTime());
        activity.recentsViewModel.insert(recent);
    }

    @Override
    public void onAdLoaded(boolean b) {

    }
}
