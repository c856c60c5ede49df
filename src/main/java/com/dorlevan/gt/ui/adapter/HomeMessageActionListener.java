/*
 * Handles a tap on a home message's action text by passing the HomeMessage and its bound position
 * to the HomeMessageAdapter's listener. The message stays in the list.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.HomeMessage;

public final class HomeMessageActionListener implements View.OnClickListener {
    public final HomeMessageAdapter adapter;
    public final HomeMessage message;
    public final int position;

    public HomeMessageActionListener(HomeMessageAdapter adapter, HomeMessage message, int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HomeMessageAdapter homeMessageAdapter = this.adapter;
        HomeMessage homeMessage = this.message;
        int position = this.position;
        homeMessageAdapter.listener.onItemClick(homeMessage, position);
    }
}
