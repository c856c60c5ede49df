/*
 * Pauses the video activity while its dislike dialog is showing and resumes it on dismiss. It also
 * shows the feedback toast once, for a filter-word choice that has no second options.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.view.View;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeDialog;
import com.bytedance.sdk.openadsdk.core.AdConstants;

public class VideoDislikeListener implements TTAdDislikeDialog.Listener {

    public final TTBaseVideoActivity activity;

    public VideoDislikeListener(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogShow(View view) {
        activity.dislikeShowing.set(true);
        // Pending handler messages with what 300 are removed before pausing. On dismiss,
        // resumeTimer runs and playback resumes only if the video is paused.
        activity.handler.removeMessages(300);
        if (activity.videoController.isPlaying()) {
            activity.videoController.pause();
        }
    }

    @Override
    public void onDialogDismiss(View view) {
        activity.dislikeShowing.set(false);
        activity.resumeTimer();
        if (activity.videoController.isPaused()) {
            activity.videoController.resume();
        }
    }

    @Override
    public void onDialogClose(View view) {
    }

    @Override
    public void onFilterWordSelected(int position, FilterWord word) {
        if (activity.dislikeReported.get()) {
            return;
        }
        // A null word, or one with second options, returns before the flag is set, so a later
        // choice without second options still shows the toast.
        if (word == null) {
            return;
        }
        if (word.hasSecondOptions()) {
            return;
        }

        activity.dislikeReported.set(true);
        activity.dislikeToast.show(AdConstants.Tips.DISLIKE_FEEDBACK);
    }
}
