package com.dorlevan.gt.ui.tools;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns the order of the episode list round (the details screen's reverse button) behind the
 * loading dialog, then shows the list from its new first item.
 */
public class ReverseEpisodesTask {
    public final Activity activity;
    public final LoadingDialog loadingDialog;
    /** The order asked for: true for the reversed one. */
    public final boolean reversed;
    public final RecyclerView recyclerView;

    public ReverseEpisodesTask(Activity activity, LoadingDialog loadingDialog, boolean reversed, RecyclerView recyclerView) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.reversed = reversed;
        this.recyclerView = recyclerView;
    }

    public void execute() {
        loadingDialog.show();
        // Posted so that the dialog is drawn before the list is rebuilt.
        recyclerView.post(this::reverse);
    }

    @SuppressWarnings("unchecked")
    public void reverse() {
        if (activity.isFinishing()) return;
        ItemAdapter adapter = (ItemAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            List items = new ArrayList(adapter.items);
            Collections.reverse(items);
            adapter.setItems(items);
            recyclerView.scrollToPosition(0);
        }
        loadingDialog.dismiss();
    }
}
