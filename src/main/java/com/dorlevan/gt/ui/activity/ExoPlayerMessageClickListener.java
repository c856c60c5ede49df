/*
 * Click handler that opens an AppMessage's action URL from within the player activity.
 */
package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

public final class ExoPlayerMessageClickListener implements View.OnClickListener {
    public final ExoPlayerActivity activity;
    public final AppMessage message;

    public ExoPlayerMessageClickListener(ExoPlayerActivity exoPlayerActivity, AppMessage appMessage) {
        this.activity = exoPlayerActivity;
        this.message = appMessage;
    }

    @Override
    public final void onClick(View view) {
        // TextUtils.isEmpty treats both null and "" as empty, so a message without an action makes
        // the click do nothing.
        if (!TextUtils.isEmpty(message.getActionUrl())) {
            AppUtils.startApplicationUrl(activity, message.getActionUrl());
        }
    }
}
