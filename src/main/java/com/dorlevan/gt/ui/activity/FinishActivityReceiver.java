/*
 * Broadcast receiver that reacts to the "finish_activity" action by tearing down the player in the
 * given ExoPlayerActivity and then closing that activity. It first calls e() on the player view,
 * then releases the player held in the view's w field, and only then finishes.
 */
package com.dorlevan.gt.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dorlevan.gt.databinding.PlayerBinding;
import com.klapps.playerview.widget.KlPlayerView;

public class FinishActivityReceiver extends BroadcastReceiver {

    public final ExoPlayerActivity activity;

    public FinishActivityReceiver(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("finish_activity")) {
            ((PlayerBinding) activity.binding).playerView.e();
            KlPlayerView playerView = ((PlayerBinding) activity.binding).playerView;
            // Releases the player held by the view
            try {
                com.google.android.exoplayer2.p player = playerView.w;
                // Release runs only when the view holds a player, and c is cleared first. Any
                // exception is printed rather than rethrown, so the activity still finishes.
                if (player != null) {
                    playerView.c = null;
                    ((com.google.android.exoplayer2.j1) player).h0();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On API 26+ devices that report picture-in-picture support, finishAndRemoveTask also
            // drops the task from recents. All other devices get a plain finish().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                activity.finishAndRemoveTask();
            } else {
                activity.finish();
            }
        }
    }

}
