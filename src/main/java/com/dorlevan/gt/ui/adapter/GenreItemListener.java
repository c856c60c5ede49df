/*
 * Forwards a tap on a genre row to the GenreAdapter's listener, passing the Generic item and the
 * position captured when the row was bound.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Generic;

public final class GenreItemListener implements View.OnClickListener {
    public final GenreAdapter adapter;
    public final Generic item;
    public final int position;

    public GenreItemListener(GenreAdapter adapter, Generic item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GenreAdapter genreAdapter = this.adapter;
        Generic generic = this.item;
        int position = this.position;
        genreAdapter.listener.onItemClick(generic, position);
    }
}
