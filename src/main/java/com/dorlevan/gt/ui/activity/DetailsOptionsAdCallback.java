/*
 * Interstitial listener that opens an OptionsDialog for one episode of the current DetailsActivity
 * once the ad finishes. The failure and reward callbacks do nothing, so the dialog opens only
 * through onAdClosed.
 */
package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.ui.dialog.OptionsDialog;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

public class DetailsOptionsAdCallback implements InterstitialListener {

    public final DetailsActivity activity;
    public final Episode episode;
    public final ActionType type;

    public DetailsOptionsAdCallback(DetailsActivity activity, Episode episode, ActionType type) {
        this.activity = activity;
        this.episode = episode;
        this.type = type;
    }

    @Override
    public void onAdFailed(String error) {

    }

    @Override
    public void onAdClosed() {
        // Prefers the episode's series name, falling back to the activity's video name when it is
        // null or empty. For example, an empty series name with a video named Lost gives Lost.
        String name = TextUtils.isEmpty(episode.getSerieName()) ? activity.video.getName() : episode.getSerieName();
        // Show Dialog
        FragmentManager fm = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        // The dialog receives the action type, episode id, chosen name, the fixed kind "SERIE" and
        // the episode name, under the tag "OptionsDialogFragment".
        ft.add(OptionsDialog.newInstance(type, episode.getId(), name, "SERIE", episode.getName()), "OptionsDialogFragment");
        ft.commit();
    }

    @Override
    public void onAdLoaded(boolean withReward) {

    }
}
