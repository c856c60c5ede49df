/*
 * WebView download hook for WebPlayerActivity: the URL of any started download is stored on the
 * activity, and the ExoPlayer launch is then triggered.
 */
package com.dorlevan.gt.ui.activity;

import android.webkit.DownloadListener;

public final class WebPlayerDownloadListener implements DownloadListener {
    public final WebPlayerActivity activity;

    public WebPlayerDownloadListener(WebPlayerActivity webPlayerActivity) {
        this.activity = webPlayerActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        WebPlayerActivity webPlayerActivity = this.activity;
        // Both fields are set before launchExoPlayer so that call can read them. The user agent,
        // disposition, MIME type and length are ignored.
        webPlayerActivity.capturedUrl = url;
        webPlayerActivity.captured = true;
        webPlayerActivity.launchExoPlayer();
    }
}
