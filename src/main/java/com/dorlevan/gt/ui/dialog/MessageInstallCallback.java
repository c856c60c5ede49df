package com.dorlevan.gt.ui.dialog;

import android.view.View;

import com.dorlevan.gt.ui.tools.utils.AppUtils;

/**
 * The install prompt's action: opens the store page of the app the picked mode needs, then closes
 * the prompt.
 */
public final class MessageInstallCallback implements View.OnClickListener {
    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    public final OptionsDialog.OptionHolder holder;
    public final MessageDialogFragment dialog;

    public MessageInstallCallback(OptionsDialog.OptionHolder holder, MessageDialogFragment dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.startApplicationUrl(dialog.requireActivity(), STORE_URL + holder.mode.getPackageName());
        dialog.dismiss();
    }
}
