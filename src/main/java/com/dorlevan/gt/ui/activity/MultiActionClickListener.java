/*
 * Click handler whose type selects one of four actions on obj. Type 0 steps a ListActivity back
 * one page and reloads, type 1 triggers back navigation on a BaseActivity, type 2 opens the
 * category filter dialog of an ExplorerFragment, and any other value submits a search from a
 * NewRequestFragment. obj's class must match the type or the cast throws.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.databinding.SearchBinding;
import com.dorlevan.gt.ui.base.BaseActivity;
import com.dorlevan.gt.ui.dialog.ConfirmDialog;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.fragment.NewRequestFragment;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;

    public final Object obj;

    public MultiActionClickListener(Object obj, int type) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ListActivity activity = (ListActivity) this.obj;
                // page is lowered before loadPage() reads it; for example, page 3 becomes 2 and
                // page 2 is loaded.
                activity.page--;
                activity.loadPage();
                return;
            }
            case 1:
                ((BaseActivity) this.obj).onBackPressed();
                return;
            case 2: {
                ExplorerFragment fragment = (ExplorerFragment) this.obj;
                String[] types = fragment.getResources().getStringArray(R.array.types);
                ArrayList<String> list = new ArrayList<>(Arrays.asList(types));
                // The dialog gets the types as a list plus the current categoryPosition. The same
                // raw array is passed to its callback along with the fragment.
                new ConfirmDialog(list, fragment.categoryPosition,
                        new com.applovin.exoplayer2.a.g0(fragment, types, 1)).show(fragment.getParentFragmentManager(), "ExplorerFilterFragment");
                return;
            }
            default: {
                NewRequestFragment fragment = (NewRequestFragment) this.obj;
                String query = ((SearchBinding) fragment.binding).edtQuery.getText().toString();
                // The keyboard is hidden before the empty check, so it closes even when the query
                // is rejected.
                AppUtils.hideKeyboard(fragment.requireActivity());
                if (TextUtils.isEmpty(query)) {
                    fragment.showMessage(fragment.getString(R.string.query_empty));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("key-list-title", fragment.getString(R.string.results));
                    bundle.putString("key-list-query", query);
                    // The title, the query and key-from-tmdb set to true go to SearchActivity. The
                    // query field is cleared only on this non-empty path.
                    bundle.putBoolean("key-from-tmdb", true);
                    fragment.openActivity(bundle, SearchActivity.class);
                    ((SearchBinding) fragment.binding).edtQuery.setText("");
                }
                return;
            }
        }
    }
}
