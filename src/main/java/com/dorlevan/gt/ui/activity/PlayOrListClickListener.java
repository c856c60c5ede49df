/*
 * Click handler whose caseId picks one of two actions on an untyped target. Case 0 treats the
 * target as a DetailsActivity, records its video as recent and opens the options dialog for
 * playing. Any other value treats it as an AccountFragment and opens ListActivity with a bundle
 * describing the viewed list.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.fragment.AccountFragment;

import java.util.Objects;

public final class PlayOrListClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public PlayOrListClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                DetailsActivity target = (DetailsActivity) this.target;
                // Unlike the cast and download listeners, play also records the video in the
                // recents.
                target.recentsViewModel.insert(Recent.fromVideo(target.video));
                target.showOptionsDialog(ActionType.PLAY);
                break;
            }
            // Any caseId other than 0 lands here, so a mismatched target fails at the cast.
            default: {
                AccountFragment target = (AccountFragment) this.target;

                Objects.requireNonNull(target);
                Bundle bundle = new Bundle();
                bundle.putString("key-list-title", target.getString(R.string.viewed));
                bundle.putString("key-list-type", "account");
                bundle.putString("ley-list-id", "vistos");
                target.openActivity(bundle, ListActivity.class);
                break;
            }
        }
    }
}
