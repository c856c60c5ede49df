// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.webkit.WebViewClient;
import com.bytedance.sdk.openadsdk.core.WebViewBridge;
import com.bytedance.sdk.openadsdk.stats.AdEventTracker;

public class AdWidget {
    public static class WebClient extends WebViewClient {
        /**
         * Always throws, unlike the library's WebViewClient subclass.
         */
        public WebClient(Context context, WebViewBridge bridge, String url, AdEventTracker tracker, boolean isFullscreen) { throw new UnsupportedOperationException(); }
    }

    public interface Callback {
    }
}
