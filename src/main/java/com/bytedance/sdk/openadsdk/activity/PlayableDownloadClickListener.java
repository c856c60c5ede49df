package com.bytedance.sdk.openadsdk.activity;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.InteractionListeners;
import com.bytedance.sdk.openadsdk.core.model.MaterialMeta;
import com.bytedance.sdk.openadsdk.stats.EventReporter;

import java.util.HashMap;

/**
 * Click handler for the playable landing page download button. Besides the base click handling, it
 * marks the page as downloaded-from and interacted-with, then reports a loading event.
 */
public class PlayableDownloadClickListener extends InteractionListeners.ClickListener {

    public final TTPlayableLandingPageActivity activity;

    public PlayableDownloadClickListener(
            TTPlayableLandingPageActivity activity, Context context, MaterialMeta meta, String str,
            int id) {
        super(context, meta, str, id);
        this.activity = activity;
    }

    @Override
    public void handleClick(
            View view,
            float f,
            float f2,
            float f3,
            float f4,
            SparseArray<InteractionListeners.TouchTracker.TouchPoint> sparseArray,
            boolean z
    ) {
        // With downloadClickMode 1, only calls where z is true get through. A null adMeta never
        // blocks the click.
        if (adMeta != null && adMeta.downloadClickMode == 1 && !z) {
            // cannot click
            return;
        }

        super.handleClick(view, f, f2, f3, f4, sparseArray, z);

        // Both flags are set only after the base handler returns, so an exception there leaves
        // them unchanged.
        activity.downloadClicked = true;
        activity.hasInteracted = true;

        HashMap<String, Object> materialMeta = new HashMap<>();
        materialMeta.put("playable_url", activity.playableUrl);
        EventReporter.reportWithExtra(
                activity,
                activity.materialMeta,
                adTag,
                "click_playable_download_button_loading",
                materialMeta
        );
    }
}
