/*
 * Passes each playable event name and its JSON data unchanged to the activity's eventSender, with
 * no filtering or added fields.
 */
package com.bytedance.sdk.openadsdk.activity;

import com.bytedance.sdk.openadsdk.playable.PlayableEventListener;

import org.json.JSONObject;

public class PlayableJsListener implements PlayableEventListener {

    public final TTPlayableLandingPageActivity activity;

    public PlayableJsListener(TTPlayableLandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(String name, JSONObject data) {
        activity.eventSender.sendEvent(name, data);
    }
}
