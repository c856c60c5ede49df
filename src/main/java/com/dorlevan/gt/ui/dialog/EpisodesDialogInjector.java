package com.dorlevan.gt.ui.dialog;

/**
 * Member-injection entry of the player dialogs; EpisodesDialog casts its fragment component to it.
 */
public interface EpisodesDialogInjector {
    void injectEpisodesDialog(EpisodesDialog dialog);
}
