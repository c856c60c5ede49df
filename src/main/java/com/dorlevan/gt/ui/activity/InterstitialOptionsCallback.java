/*
 * Listener handed to the ads manager when a recent entry without an episode id is clicked, so the
 * options dialog appears only after the interstitial is dismissed.
 */
package com.dorlevan.gt.ui.activity;

import androidx.fragment.app.FragmentManager;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialog;

/**
 * Only onAdClosed acts: it opens the play options for the recent entry. The others are ignored.
 */
public class InterstitialOptionsCallback implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {

    public final ListActivity activity;

    public final Recent recent;

    public InterstitialOptionsCallback(ListActivity activity, Recent recent) {
        this.activity = activity;
        this.recent = recent;
    }

    /**
     * A failed ad does nothing here, so in that case no options dialog opens.
     */
    @Override
    public void onAdFailed(String s) {
    }

    @Override
    public void onAdClosed() {
        FragmentManager manager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        // The dialog is built for ActionType.PLAY with the recent's video id and title, the fixed
        // label "FILME" and an empty last argument. It is added under the tag
        // "OptionsDialogFragment".
        transaction.add(OptionsDialog.newInstance(ActionType.PLAY, recent.getVideoId(), recent.getVideoTitle(), "FILME", ""),
                "OptionsDialogFragment");
        transaction.commit();
    }

    @Override
    public void onAdLoaded(boolean rewarded) {

    }

}
