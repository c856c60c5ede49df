/*
 * Click handler whose caseId picks one of two actions on an untyped target. Case 0 treats the
 * target as a DetailsActivity and opens its options dialog for downloading. Any other value treats
 * it as an AccountFragment and opens ListActivity with a bundle describing the account's own list.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.ui.fragment.AccountFragment;

import java.util.Objects;

public final class DownloadOrListClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public DownloadOrListClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                DetailsActivity target = (DetailsActivity) this.target;

                Objects.requireNonNull(target);
                target.showOptionsDialog(ActionType.DOWNLOAD);
                break;
            }
            // Any caseId other than 0 lands here, so pairing the wrong id with a target fails with
            // a ClassCastException at the cast.
            default: {
                AccountFragment target = (AccountFragment) this.target;

                Objects.requireNonNull(target);
                Bundle bundle = new Bundle();
                bundle.putString("key-list-title", target.getString(R.string.my_list));
                bundle.putString("key-list-type", "account");
                bundle.putString("ley-list-id", "minha_lista");
                target.openActivity(bundle, ListActivity.class);
                break;
            }
        }
    }
}
