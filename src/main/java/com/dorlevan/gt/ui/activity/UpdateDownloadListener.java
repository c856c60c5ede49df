/*
 * Download callback for UpdateActivity. It casts the delivered value, shows a message taken from
 * it as a centered toast, and then dismisses the activity's progress dialog, in that order.
 */
package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.tools.utils.ToastUtils;

public final class UpdateDownloadListener implements com.tonyodev.fetch2core.j {
    public final UpdateActivity activity;
    @Override
    public final void a(Object value) {
        UpdateActivity activity = this.activity;
        com.tonyodev.fetch2.b download = (com.tonyodev.fetch2.b) value;
        ToastUtils.showCenterMessage(activity, download.d.getMessage());
        activity.progressDialog.dismiss();
    }

    public UpdateDownloadListener(UpdateActivity activity) {
        this.activity = activity;

    }
}
