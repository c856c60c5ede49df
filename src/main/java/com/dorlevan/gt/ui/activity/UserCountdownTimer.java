package com.dorlevan.gt.ui.activity;

import android.os.CountDownTimer;

/**
 * Only completion matters; ticks do nothing. On finish the current user is reloaded.
 */
public class UserCountdownTimer extends CountDownTimer {

    public final ExoPlayerActivity activity;

    public UserCountdownTimer(ExoPlayerActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Marked as loading before the reward request is sent. userUtils.getUser() must not be
        // null here.
        activity.userViewModel.setLoading(true);
        activity.userViewModel.rewardUser(activity.userUtils.getUser().getId())
                .observe(activity, new com.applovin.exoplayer2.a.f0(activity, 2));
    }

}
