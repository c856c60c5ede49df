/*
 * Loads the page given in the intent's "player-url" extra in a WebView and watches its requests
 * for one containing any configured capture pattern. The first match is stored in capturedUrl and
 * the captured flag. When a page finishes after that, ExoPlayerActivity starts with the captured
 * URL plus the original page URL, and this activity finishes. HTTP 403 or 404 on the page URL
 * itself advances the video-source option and reloads the video, for up to five errors. The bound
 * WebView is paused, resumed and destroyed along with the activity.
 */
package com.dorlevan.gt.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.databinding.WebViewBinding;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.TryUrlVideoUtils;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;

public class WebPlayerActivity extends WebPlayerHiltBase {

    public TryUrlVideoUtils tryUrlVideoUtils;

    public VideoViewModel videoViewModel;

    public ConfigUtils configUtils;

    // Flags de controle
    public volatile boolean captured;

    // Dados da página para WebView
    public String playerUrl = "";

    /**
     * Set only from the first request that matches a capture pattern. launchExoPlayer sends it as
     * the new "player-url".
     */
    public String capturedUrl;

    public WebView webViewInstance;

    /**
     * Counts every 403 or 404 response for any request, not only the page URL, and retries stop
     * once it passes 5.
     */
    public int errorCount = 0;

    /**
     * Created on the main thread while the activity is built, so hideLoadingRunnable runs on that
     * thread.
     */
    public final Handler handler = new Handler();

    public final Runnable hideLoadingRunnable = () -> ((WebViewBinding) binding).container.setVisibility(View.GONE);

    @Override
    public ViewBinding inflateBinding() {
        // Binds by hand. Each required view is looked up in turn while missingId tracks the one
        // being checked, so the exception names the first view not found.
        View view = getLayoutInflater().inflate(R.layout.activity_web_player, null, false);
        int missingId = R.id.web_view;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.web_view);
        if (webView != null) {
            missingId = R.id.webview_loading;
            LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.webview_loading);
            if (loadingLayout != null) {
                return new WebViewBinding((ConstraintLayout) view, webView, loadingLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupContent() {

        tryUrlVideoUtils = TryUrlVideoUtils.getInstance(this);

        configUtils = ConfigUtils.getInstance(this);

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, so playerUrl can end up null here.
        playerUrl = intent.getStringExtra("player-url");

        webViewInstance = new WebView(this);
        webViewInstance.loadUrl("https://www.google.com");

        // setupWebView reads configUtils and playerUrl, so it must run after both are set above.
        setupWebView();

    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {

        // The config's user agent replaces the default only when it is non-empty.
        if (!TextUtils.isEmpty(configUtils.getConfig().getUserAgent())) {
            ((WebViewBinding) binding).webView.getSettings().setUserAgentString(configUtils.getConfig().getUserAgent());
        }

        ((WebViewBinding) binding).webView.getSettings().setDomStorageEnabled(true);

        ((WebViewBinding) binding).webView.getSettings().setJavaScriptEnabled(true);

        ((WebViewBinding) binding).webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        ((WebViewBinding) binding).webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each finished page schedules hiding the loading view 2 seconds later, and
                // launchExoPlayer removes any hide still pending.
                handler.postDelayed(hideLoadingRunnable, 2000);
                Log.i(tag, "WB onPageFinished: ");
                // Only a captured URL goes to the player; until one is, the page stays and its
                // loading view hides.
                if (captured) launchExoPlayer();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (errorResponse.getStatusCode() == 404 || errorResponse.getStatusCode() == 403) { //Check if the error code is 404 or 403
                    errorCount++;
                    // Errors one through five may trigger a retry; for example, a sixth 404 is
                    // counted but ignored.
                    if (errorCount <= 5) {
                        if (request.getUrl().toString().equals(playerUrl)) {
                            // The URL option moves forward by one before videoViewModel reloads
                            // with the stored video id, type and flags. The result goes to an
                            // observer bound to this activity.
                            tryUrlVideoUtils.setOptionPositionUrl(tryUrlVideoUtils.getOptionPositionUrl() + 1);
                            videoViewModel.loadVideo(tryUrlVideoUtils.getVideoId(), tryUrlVideoUtils.getVideoType(), tryUrlVideoUtils.isRemoveServer2(), tryUrlVideoUtils.isRefactorMp4UrlEnabled())
                                    .observe(WebPlayerActivity.this, new androidx.room.e0(WebPlayerActivity.this, 4));
                            Log.i(tag, "WB onReceivedHttpError: " + request.getUrl().toString());
                        }
                    }
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // This runs on a WebView background thread, and captured is volatile so
                // onPageFinished on the main thread sees the write. The loop stops at the first
                // pattern found as a substring of the URL.
                for (String captureUri : configUtils.getConfig().getCaptureUrls()) {
                    if (url.contains(captureUri)) {
                        if (!captured) {
                            Log.i(tag, "WB shouldInterceptRequest: ");
                            // The URL is kept before the flag, so a page that finishes now finds it.
                            capturedUrl = request.getUrl().toString();
                            captured = true;
                        }
                        break;
                    }
                }
                // The request is never blocked or replaced, because capturing only records the URL
                // and the default handling still applies.
                return super.shouldInterceptRequest(view, request);
            }

        });

        ((WebViewBinding) binding).webView.setDownloadListener(new WebPlayerDownloadListener(this));

        ((WebViewBinding) binding).webView.loadUrl(playerUrl);

    }

    public final void launchExoPlayer() {
        // The page may finish again (a redirect, a reload) after the player was started: once only.
        if (isFinishing()) return;
        // Reuses the incoming extras, adding the page URL as "player-url-original" and overwriting
        // "player-url" with the captured one.
        Bundle bundle = getIntent().getExtras();
        bundle.putString("player-url-original", playerUrl);
        bundle.putString("player-url", capturedUrl);
        handler.removeCallbacks(hideLoadingRunnable);
        Intent intent = new Intent(WebPlayerActivity.this, ExoPlayerActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // The fade applies to the switch just started, and finish() then removes this screen so
        // back does not return to the web page.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public void onDestroy() {
        // The off-screen webViewInstance is destroyed along with the bound WebView, whose history
        // and child views are cleared first.
        webViewInstance.destroy();
        ((WebViewBinding) binding).webView.clearHistory();
        ((WebViewBinding) binding).webView.removeAllViews();
        ((WebViewBinding) binding).webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((WebViewBinding) binding).webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {

        ((WebViewBinding) binding).webView.onResume();

        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Hides the navigation bar in sticky immersive mode
        try {
            // Reapplied on every resume. Sticky immersive mode lets an edge swipe show the
            // navigation bar briefly before it hides again.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        super.onResume();

    }

}
