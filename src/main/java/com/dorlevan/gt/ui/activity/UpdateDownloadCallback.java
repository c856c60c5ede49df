package com.dorlevan.gt.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.b;

import java.io.File;

/**
 * Follows the update download: on completion the progress dialog closes and the new APK is
 * handed to the installer; a failure goes to UpdateDownloadListener.
 */
public class UpdateDownloadCallback implements FetchListener {
    public final UpdateActivity activity;

    public UpdateDownloadCallback(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(String file) {
        activity.progressDialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(file)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    @Override
    public void onError(b error) {
        new UpdateDownloadListener(activity).a(error);
    }
}
