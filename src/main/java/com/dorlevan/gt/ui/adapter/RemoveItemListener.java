/*
 * Deletes one message from a HomeMessageAdapter's items, using the position captured at bind time,
 * and then refreshes the whole list.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

public final class RemoveItemListener implements View.OnClickListener {
    public final HomeMessageAdapter adapter;
    public final int position;

    public RemoveItemListener(HomeMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HomeMessageAdapter homeMessageAdapter = this.adapter;
        int position = this.position;
        homeMessageAdapter.items.remove(position);
        // A full refresh rebinds every row, so rows after the removed one get listeners with their
        // new, shifted positions.
        homeMessageAdapter.notifyDataSetChanged();
    }
}
