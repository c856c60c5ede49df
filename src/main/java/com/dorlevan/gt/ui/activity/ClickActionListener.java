/*
 * One click listener whose mode picks the action. In mode 0, target is cast to a DetailsActivity
 * and the video's trailer is started with its trailer id and name. In any other mode, target is
 * cast to a HomeFragment and ListActivity is opened for recent items. The target must match the
 * mode, because each branch casts it without a check.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

public final class ClickActionListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                DetailsActivity activity = (DetailsActivity) this.target;
                AppUtils.startYoutubeTrailer(activity, activity.video.getTrailerId(), activity.video.getName());
                break;
            }
            default: {
                HomeFragment fragment = (HomeFragment) this.target;
                Bundle bundle = new Bundle();
                // The bundle holds only these two extras: the continue-watching title and the
                // key-recents flag.
                bundle.putString("key-list-title", fragment.getString(R.string.continue_watching));
                bundle.putBoolean("key-recents", true);
                fragment.openActivity(bundle, ListActivity.class);
                break;
            }

        }
    }

    public ClickActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
