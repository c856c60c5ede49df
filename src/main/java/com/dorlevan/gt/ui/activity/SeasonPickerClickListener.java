/*
 * Click listener that builds one label per season of DetailsActivity's video and shows them in a
 * ConfirmDialog. The current season is preselected, and a MultiCallbackHandler in mode 0 serves as
 * the dialog's callback.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.ui.dialog.ConfirmDialog;

import java.util.ArrayList;

public final class SeasonPickerClickListener implements View.OnClickListener {
    public final DetailsActivity activity;

    @Override
    public final void onClick(View view) {
        DetailsActivity activity = this.activity;
        ArrayList<String> seasons = new ArrayList<>();

        // Labels are numbered from 1. A count of 3 gives season 1 through season 3, and a count of
        // 0 gives an empty list.
        for (int i = 0; i < activity.video.getSeasonsCount(); ++i) {
            seasons.add(activity.getString(R.string.season, String.valueOf(i + 1)));
        }

        // selectedSeason is zero-based, the same index the season labels are built from, so it
        // lines up with this list.
        ConfirmDialog confirmDialog = new ConfirmDialog(seasons, activity.selectedSeason, new MultiCallbackHandler(activity, 0));
        confirmDialog.show(activity.getSupportFragmentManager(), "ExplorerFilterFragment");
    }

    public SeasonPickerClickListener(DetailsActivity activity) {
        this.activity = activity;
    }
}
