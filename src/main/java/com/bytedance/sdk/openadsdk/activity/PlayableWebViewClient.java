/*
 * Web client for the playable page. It reports loading_h5_success when a page finishes, as long as
 * no error has cleared the activity's loadSucceeded flag. Each of the three error callbacks calls
 * the base handler and then sets the flag false, and this class never sets it back to true.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.core.WebViewBridge;
import com.bytedance.sdk.openadsdk.core.widget.AdWidget;
import com.bytedance.sdk.openadsdk.stats.AdEventTracker;

public class PlayableWebViewClient extends AdWidget.WebClient {

    public final TTPlayableLandingPageActivity activity;

    public PlayableWebViewClient(
            TTPlayableLandingPageActivity activity,
            Context context,
            WebViewBridge webView,
            String url,
            AdEventTracker callback,
            boolean isFullscreen
    ) {
        super(context, webView, url, null, isFullscreen);

        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base handler runs first; the report is made only if the flag survived every earlier
        // error callback.
        super.onPageFinished(view, url);
        if (activity.loadSucceeded) {
            TTPlayableLandingPageActivity.reportLoadEvent(activity, "loading_h5_success");
        }
    }

    @Override
    public void onReceivedError(
            WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        activity.loadSucceeded = false;
    }

    @Override
    public void onReceivedHttpError(
            WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        activity.loadSucceeded = false;
    }

    @Override
    public void onReceivedError(
            WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.loadSucceeded = false;
    }
}
