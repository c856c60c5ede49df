/*
 * Routes one row tap to the right adapter's listener based on kind. With kind 0, owner is treated
 * as a LatestEpisodeAdapter and item as an Episode. With any other value, they are treated as an
 * OptionsDialog.ModePickerAdapter and a Mode.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Mode;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.dialog.OptionsDialog;

public final class DispatchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object item;
    public final int position;

    public DispatchClickListener(ItemAdapter owner, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // Owner and item are stored as Object and cast here. A kind that does not match the
        // adapter and item passed in therefore fails with ClassCastException when the row is
        // tapped, not at construction.
        switch (kind) {
            case 0: {
                final LatestEpisodeAdapter caller = (LatestEpisodeAdapter) owner;
                final Episode itemCast = (Episode) item;
                final int pos = position;
                caller.listener.onItemClick(itemCast, pos);
                return;
            }

            default: {
                final OptionsDialog.ModePickerAdapter caller = (OptionsDialog.ModePickerAdapter) owner;
                final Mode mode = (Mode) item;
                final int index = position;
                caller.listener.onItemClick(mode, index);
                return;
            }
        }
    }
}
