// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.model.MaterialMeta;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;

public class TTPlayableLandingPageActivity extends Activity {
    public AtomicBoolean dislikeSelected;
    public TTBaseVideoActivity.DislikeToast dislikeToast;
    public boolean downloadClicked;
    public boolean hasInteracted;
    public boolean loadSucceeded;
    public String playableUrl;
    public MaterialMeta materialMeta;
    public EventSender eventSender;

    /**
     * reportLoadEvent and sendEvent always throw, unlike the library's, which return.
     */
    public static void reportLoadEvent(TTPlayableLandingPageActivity activity, String label) { throw new UnsupportedOperationException(); }

    public static class EventSender {
        public void sendEvent(String name, JSONObject data) { throw new UnsupportedOperationException(); }
    }
}
