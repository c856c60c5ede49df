/*
 * Click handler for a splash message dialog's action. It opens the message's action URL and, for a
 * message that is not forced, dismisses the dialog and calls SplashActivity.openNextScreen. If
 * there is no URL, the click does nothing.
 */
package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.ui.dialog.InfoDialog;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

public final class SplashMessageActionListener implements View.OnClickListener {

    public final SplashActivity splashActivity;
    public final AppMessage appMessage;
    public final InfoDialog dialog;
    @Override
    public final void onClick(View view) {
        SplashActivity activity = this.splashActivity;
        AppMessage message = this.appMessage;
        androidx.fragment.app.DialogFragment dialogFragment = this.dialog;
        // TextUtils.isEmpty treats null and an empty string alike, so a message without a URL
        // leaves the dialog open and the splash where it is.
        if (!TextUtils.isEmpty(message.getActionUrl())) {
            AppUtils.startApplicationUrl(activity, message.getActionUrl());
            // After the URL opens, only a non-forced message closes the dialog and lets the launch
            // go on; a forced one stays shown.
            if (!message.isForce()) {
                dialogFragment.dismiss();
                activity.openNextScreen();
            }
        }
    }

    public SplashMessageActionListener(SplashActivity activity, AppMessage appMessage, InfoDialog dialog) {
        this.splashActivity = activity;
        this.appMessage = appMessage;
        this.dialog = dialog;
    }
}
