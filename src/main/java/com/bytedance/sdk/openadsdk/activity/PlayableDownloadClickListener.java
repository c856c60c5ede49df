/*
 * Handles clicks on the playable page's download button. After the base click handling, it marks
 * the activity as having a download click and an interaction, then reports a
 * click_playable_download_button_loading event carrying the playable URL.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.InteractionListeners;
import com.bytedance.sdk.openadsdk.core.model.MaterialMeta;
import com.bytedance.sdk.openadsdk.stats.EventReporter;

import java.util.HashMap;

public class PlayableDownloadClickListener extends InteractionListeners.ClickListener {

    public final TTPlayableLandingPageActivity activity;

    public PlayableDownloadClickListener(
            TTPlayableLandingPageActivity activity, Context context, MaterialMeta meta, String adTag,
            int sourceType) {
        super(context, meta, adTag, sourceType);
        this.activity = activity;
    }

    @Override
    public void handleClick(
            View view,
            float downX,
            float downY,
            float upX,
            float upY,
            SparseArray<InteractionListeners.TouchTracker.TouchPoint> touchPoints,
            boolean isClickValid
    ) {
        // With downloadClickMode 1, only calls where isClickValid is true get through. A null adMeta never
        // blocks the click.
        if (adMeta != null && adMeta.downloadClickMode == 1 && !isClickValid) {
            // cannot click
            return;
        }

        // The base handling runs before the flags and the report, so all three happen for every
        // click that passes the gate above.
        super.handleClick(view, downX, downY, upX, upY, touchPoints, isClickValid);

        activity.downloadClicked = true;
        activity.hasInteracted = true;

        HashMap<String, Object> extra = new HashMap<>();
        // HashMap accepts null, so a null playableUrl is stored as a null entry.
        extra.put("playable_url", activity.playableUrl);
        EventReporter.reportWithExtra(
                activity,
                activity.materialMeta,
                adTag,
                "click_playable_download_button_loading",
                extra
        );
    }
}
