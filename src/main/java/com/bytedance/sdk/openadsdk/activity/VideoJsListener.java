/*
 * Keeps a reference to the base video activity as a JsEventListener and defines no methods of its
 * own.
 */
package com.bytedance.sdk.openadsdk.activity;

import com.bytedance.sdk.openadsdk.jslistener.JsEventListener;

public class VideoJsListener implements JsEventListener {

    public final TTBaseVideoActivity activity;

    public VideoJsListener(TTBaseVideoActivity activity) {
        this.activity = activity;
    }
}
