/*
 * One click listener shared by three screens. The action code given at construction chooses the
 * behaviour and the type that target is cast to.
 */
package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.ui.dialog.ConfirmDialog;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.fragment.NewRequestFragment;

public final class ActivityClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  public ActivityClickListener(Object obj, int i) {
    this.action = i;
    this.target = obj;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.action;
    // Action 0 expects a ListActivity. The page is raised before loadPage, so page 3 loads page 4.
    if (i == 0) {
      ListActivity listActivity = (ListActivity) this.target;
      listActivity.page++;
      listActivity.loadPage();
    } else if (i != 1) {
      NewRequestFragment newRequestFragment = (NewRequestFragment) this.target;
      if (TextUtils.isEmpty(newRequestFragment.userUtils.getUser().getId())) {
        newRequestFragment.showMessage(newRequestFragment.getString(R.string.message_login));
      } else {
        newRequestFragment.rewardedAd.show();
      }
    } else {
      // Action 1 opens the filter ConfirmDialog with the current options and selection, using a
      // dispatcher built with code 2.
      ExplorerFragment explorerFragment = (ExplorerFragment) this.target;
      new ConfirmDialog(explorerFragment.filterOptions, explorerFragment.selectedFilter,
          new br.zenvofen.androidutils.ads.intertitial.YearFilterListener(explorerFragment, 2))
          .show(explorerFragment.getParentFragmentManager(), "ExplorerFilterFragment");
    }
  }
}
