/*
 * Network and tracking hooks for the playable page. i() maps the string returned by
 * androidx.appcompat.c.H() to a NetworkType, w() reports its JSON as a playable_track event under
 * embeded_ad, and r, s and u do nothing.
 */
package com.bytedance.sdk.openadsdk.activity;

import com.bytedance.sdk.openadsdk.playable.NetworkType;
import com.bytedance.sdk.openadsdk.stats.EventReporter;

import org.json.JSONObject;

public class PlayableNetworkMonitor extends android.support.v4.media.b {

    public final TTPlayableLandingPageActivity activity;

    public PlayableNetworkMonitor(TTPlayableLandingPageActivity activity) {
        super(5);

        this.activity = activity;
    }

    @Override
    public NetworkType i() {
        // Matching is exact and case-sensitive, so "WIFI" or any unlisted string gives
        // TYPE_UNKNOWN. A null string would throw a NullPointerException from the switch.
        switch(androidx.appcompat.c.H()) {
            case "wifi":
                return NetworkType.TYPE_WIFI;
            case "2g":
                return NetworkType.TYPE_2G;
            case "3g":
                return NetworkType.TYPE_3G;
            case "4g":
                return NetworkType.TYPE_4G;
            case "5g":
                return NetworkType.TYPE_5G;
            default:
                return NetworkType.TYPE_UNKNOWN;
        }
    }

    @Override
    public void r(JSONObject metaJson) {

    }

    @Override
    public void w(JSONObject metaJson) {
        EventReporter.reportJsonEvent(
                activity.getApplicationContext(),
                activity.materialMeta,
                "embeded_ad",
                "playable_track",
                metaJson
        );
    }

    @Override
    public void s() {}

    @Override
    public void u(JSONObject metaJson) {}
}
