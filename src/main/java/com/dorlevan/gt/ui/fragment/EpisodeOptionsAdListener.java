package com.dorlevan.gt.ui.fragment;

import androidx.fragment.app.FragmentManager;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialog;

/**
 * Used for recents without an episode id. In b() it shows the options dialog for the whole video,
 * typed "FILME", with an empty last argument.
 */
public class EpisodeOptionsAdListener implements br.zenvofen.androidutils.ads.intertitial.d {

    public final HomeFragment fragment;
    public final Recent recent;

    public EpisodeOptionsAdListener(HomeFragment fragment, Recent recent) {
        this.fragment = fragment;
        this.recent = recent;
    }

    @Override
    public void b() {
        FragmentManager fm = fragment.x();
        androidx.fragment.app.a tx = new androidx.fragment.app.a(fm);
        // The dialog is tagged "OptionsDialogFragment", so any lookup by tag needs this exact
        // string.
        tx.g(
                0,
                OptionsDialog.newInstance(
                        ActionType.PLAY,
                        recent.getVideoId(),
                        recent.getVideoTitle(),
                        "FILME",
                        ""
                ),
                "OptionsDialogFragment",
                1
        );
        tx.e();
    }

    /**
     * Both callbacks are no-ops, so the dialog opens only through b().
     */
    @Override public void a(String errorMessage) {}
    @Override public void c(boolean isLoading) {}
}
