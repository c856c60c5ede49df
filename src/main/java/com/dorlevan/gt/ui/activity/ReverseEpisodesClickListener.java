/*
 * Click listener that flips DetailsActivity's episode-order flag and starts a ReverseEpisodesTask
 * on the latest-episodes list, passing the activity's loading dialog.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import com.dorlevan.gt.ui.tools.ReverseEpisodesTask;

public final class ReverseEpisodesClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    @Override
    public final void onClick(View view) {
        // The flag is flipped before the task is built, so the task gets the new order. Two taps
        // bring back the first order.
        activity.reversed = !activity.reversed;
        (new ReverseEpisodesTask(activity, activity.loadingDialog, activity.reversed, activity.binding.rvLatestEpisodes)).execute();
    }

    public ReverseEpisodesClickListener(DetailsActivity activity) {
        this.activity = activity;
    }
}
