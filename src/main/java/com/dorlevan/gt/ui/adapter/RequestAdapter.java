/*
 * Binds Pedido items into request rows that show a name, a series-or-film label, a count and a
 * poster, with a request button. As in LatestEpisodeAdapter, the row binding is assembled by hand
 * after each required child view is checked. Only the request button is clickable; it reports the
 * Pedido and its bind-time position to onItemClick on the listener given at construction.
 */
package com.dorlevan.gt.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Pedido;
import com.dorlevan.gt.databinding.RequestRowBinding;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class RequestAdapter extends ItemAdapter {
	public final ItemClickListener<Pedido> listener;
	public boolean blurEnabled = false;
	public boolean blurLoaded = false;
	
	public RequestAdapter(ItemClickListener<Pedido> listener) {
		this.listener = listener;
	}
	
	@Override
	public ViewBinding createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		View inflate = layoutInflater.inflate(R.layout.row_request_solicited, viewGroup, false);
		// i tracks the id of the view being checked so the exception below can name the first
		// missing one. For example, a layout that lacks text_count fails with that id's resource
		// name.
		int i = R.id.adaptive_layout;
		AdaptiveFrameLayout adaptiveFrameLayout = (AdaptiveFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.adaptive_layout);
		if (adaptiveFrameLayout != null) {
			i = R.id.btn_request;
			MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_request);
			if (materialButton != null) {
				i = R.id.img_poster;
				RoundedImageView roundedImageView = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_poster);
				if (roundedImageView != null) {
					i = R.id.text_count;
					TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_count);
					if (textView != null) {
						i = R.id.text_name;
						TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_name);
						if (textView2 != null) {
							i = R.id.text_type;
							TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_type);
							if (textView3 != null) {
								// All six children were found; the root must be a LinearLayout for
								// this cast.
								return new RequestRowBinding((LinearLayout) inflate, adaptiveFrameLayout, materialButton, roundedImageView, textView, textView2, textView3);
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}
	
	@Override
	public void bind(ViewBinding viewBinding, Object obj, int i) {
		RequestRowBinding binding = (RequestRowBinding) viewBinding;
		Pedido pedido = (Pedido) obj;
		// The context comes from the row and serves both the config lookup and the string
		// formatting below.
		Context context = binding.rootView.getContext();
		if (!this.blurLoaded) {
			this.blurEnabled = ConfigUtils.getInstance(context).getConfig().isBlurEnabled();
			this.blurLoaded = true;
		}
		// The name is parsed as HTML, so markup in it is rendered rather than shown as raw text.
		binding.textName.setText(Html.fromHtml(pedido.getName()));
		// A type of "tv" in any letter case gives the SERIE label; every other type gives FILME.
		binding.textType.setText(pedido.getType().equalsIgnoreCase("tv") ? "SERIE" : "FILME");
		// The count is turned into a string and inserted into the count string resource's format.
		binding.textCount.setText(context.getString(R.string.count, String.valueOf(pedido.getCount())));
		if (this.blurEnabled) {
			ImageUtils.loadImageUrlWithBlur(pedido.getPoster(), binding.imgPoster);
		} else {
			ImageUtils.loadImageUrl(pedido.getPoster(), binding.imgPoster);
		}
		// Only the button gets a listener; tapping elsewhere on the row does nothing here.
		binding.btnRequest.setOnClickListener(new RequestClickListener(this, pedido, i));
	}
}
