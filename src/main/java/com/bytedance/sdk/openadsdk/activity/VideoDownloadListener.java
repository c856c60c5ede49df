/*
 * When the WebView reports a download, starts the activity's download handler if one is set, then
 * calls handleDownloadStart in every case, so the activity hears of the download even when no
 * handler exists.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.webkit.DownloadListener;

public class VideoDownloadListener implements DownloadListener {

    public final TTBaseVideoActivity activity;

    public VideoDownloadListener(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(
            String url,
            String userAgent,
            String contentDisposition,
            String mimetype,
            long contentLength
    ) {
        com.com.bytedance.overseas.sdk.download.DownloadHandler downloader = activity.downloadHelper.downloadHandler;
        if (downloader != null) {
            downloader.startDownload();
        }

        activity.handleDownloadStart();
    }
}
