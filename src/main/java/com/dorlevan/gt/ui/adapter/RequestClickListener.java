/*
 * Request-button handler for one Pedido row that hands the item and the position captured at bind
 * time to onItemClick on the RequestAdapter listener.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Pedido;

public final class RequestClickListener implements View.OnClickListener {
	public final Pedido pedido;
	public final int position;
	public final RequestAdapter adapter;
	
	@Override
	public final void onClick(View v) {
		RequestAdapter adapter = this.adapter;
		Pedido pedido = this.pedido;
		int i = this.position;
		adapter.listener.onItemClick(pedido, i);
	}
	
	/**
	 * Created in RequestAdapter.bind for each bound row.
	 */
	public RequestClickListener(RequestAdapter adapter, Pedido pedido, int i) {
		this.adapter = adapter;
		this.pedido = pedido;
		this.position = i;
	}
	
}
