// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.playable;

import org.json.JSONObject;

public class PlayableBridge {
    public JSONObject invokeMethod(String method, JSONObject data) { throw new UnsupportedOperationException(); }
}
