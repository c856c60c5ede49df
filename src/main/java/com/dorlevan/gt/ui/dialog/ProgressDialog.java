package com.dorlevan.gt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Stands over the update screen while the new version downloads; the download's callbacks
 * dismiss it.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(true);
        setContentView(progressBar);
        setCancelable(false);
    }
}
