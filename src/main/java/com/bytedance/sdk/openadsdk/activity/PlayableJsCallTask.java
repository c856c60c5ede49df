/*
 * Forwards a JS bridge call, under the inherited methodName, to a PlayableBridge held through a
 * weak reference.
 */
package com.bytedance.sdk.openadsdk.activity;

import com.bytedance.sdk.component.jsbridge.BridgeMethod;
import com.bytedance.sdk.component.jsbridge.CallContext;
import com.bytedance.sdk.openadsdk.playable.PlayableBridge;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class PlayableJsCallTask extends BridgeMethod {

    public final WeakReference<PlayableBridge> reference;

    public PlayableJsCallTask(
            TTPlayableLandingPageActivity activity,
            WeakReference<PlayableBridge> reference
    ) {
        super();

        this.reference = reference;
    }

    @Override
    public Object invoke(Object t, CallContext callContext) throws Exception {
        // The cast runs outside the try, so a non-JSONObject argument throws from invoke; null
        // passes through.
        JSONObject data = (JSONObject) t;
        try {
            PlayableBridge handler = reference.get();
            // Returns null once the bridge has been collected, or when invokeMethod throws.
            if (handler != null) {
                return handler.invokeMethod(methodName, data);
            }
        } catch (Throwable e) {
            // swallow
        }

        return null;
    }
}
