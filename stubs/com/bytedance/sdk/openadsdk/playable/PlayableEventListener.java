// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.playable;

import org.json.JSONObject;

public interface PlayableEventListener {
    void onEvent(String name, JSONObject data);
}
