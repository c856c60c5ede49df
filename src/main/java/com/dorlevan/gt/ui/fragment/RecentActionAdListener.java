package com.dorlevan.gt.ui.fragment;

import androidx.fragment.app.FragmentTransaction;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialog;

import java.util.Date;

/**
 * Ad callback of a continue-watching episode on the home: once the ad closes it shows the options
 * dialog for the action and stores the recent again with the current date.
 */
public class RecentActionAdListener implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {

    public final HomeFragment fragment;
    public final ActionType actionType;
    public final Recent recent;

    public RecentActionAdListener(HomeFragment fragment, ActionType actionType, Recent recent) {
        this.fragment = fragment;
        this.actionType = actionType;
        this.recent = recent;
    }

    @Override
    public void onAdClosed() {
        FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction();
        transaction.add(OptionsDialog.newInstance(actionType, recent.getEpisodeId(), recent.getVideoSubtitle(), "SERIE",
                recent.getVideoTitle()), "OptionsDialogFragment");
        transaction.commit();
        recent.setDate(new Date().getTime());
        fragment.recentsViewModel.insert(recent);
    }

    @Override
    public void onAdFailed(String error) {
    }

    @Override
    public void onAdLoaded(boolean loaded) {
    }
}
