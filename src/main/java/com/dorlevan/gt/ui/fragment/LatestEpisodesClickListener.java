/*
 * Opens ListActivity in latest-episodes mode when the home title text is tapped. The bundle
 * carries a true episodes flag and the localized latest_episodes string as the list title.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.ui.activity.ListActivity;

public final class LatestEpisodesClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public LatestEpisodesClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        Bundle bundle = new Bundle();
        bundle.putBoolean("key-list-episodes", true);
        bundle.putString("key-list-title", homeFragment.getString(R.string.latest_episodes));
        homeFragment.openActivity(bundle, ListActivity.class);
    }
}
