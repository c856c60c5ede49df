package com.dorlevan.gt.ui.dialog;

/**
 * Member-injection entry of the player dialogs; OptionsDialogHiltBase casts its fragment component to it.
 */
public interface OptionsDialogInjector {
    void injectOptionsDialog(OptionsDialogHiltBase dialog);
}
