package com.dorlevan.gt.ui.fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialog;

/**
 * Used for recents without an episode id. In onAdClosed() it shows the options dialog for the whole video,
 * typed "FILME", with an empty last argument.
 */
public class EpisodeOptionsAdListener implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {

    public final HomeFragment fragment;
    public final Recent recent;

    public EpisodeOptionsAdListener(HomeFragment fragment, Recent recent) {
        this.fragment = fragment;
        this.recent = recent;
    }

    @Override
    public void onAdClosed() {
        FragmentManager fm = fragment.getParentFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        // The dialog is tagged "OptionsDialogFragment", so any lookup by tag needs this exact
        // string.
        tx.add(
                OptionsDialog.newInstance(
                        ActionType.PLAY,
                        recent.getVideoId(),
                        recent.getVideoTitle(),
                        "FILME",
                        ""
                ),
                "OptionsDialogFragment"
        );
        tx.commit();
    }

    /**
     * Both callbacks are no-ops, so the dialog opens only through onAdClosed().
     */
    @Override public void onAdFailed(String errorMessage) {}
    @Override public void onAdLoaded(boolean isLoading) {}
}
