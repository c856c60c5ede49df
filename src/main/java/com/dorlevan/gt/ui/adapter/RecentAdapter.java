/*
 * Binds Recent entries into the shared latest-episodes row, showing the video title, an optional
 * subtitle and the backdrop. Row taps go to onItemClick and the remove button to onDeleteClick on
 * the listener given at construction. The fullWidth flag decides whether rows are resized to fill
 * their parent's width.
 */
package com.dorlevan.gt.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.databinding.RowLatestEpisodesBinding;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;

import java.util.List;

public class RecentAdapter extends ItemAdapter {
	public final ItemClickListener<Recent> listener;
	/**
	 * Fixed for each adapter, so every row of one adapter gets the same sizing.
	 */
	public final boolean fullWidth;
	/**
	 * Cached blur setting, filled on the first bind.
	 */
	public boolean blurEnabled = false;
	/**
	 * Ensures the config is read only on the first bind.
	 */
	public boolean blurLoaded = false;
	
	public RecentAdapter(List<Recent> list, boolean fullWidth, ItemClickListener<Recent> listener) {
		super(list);
		this.listener = listener;
		this.fullWidth = fullWidth;
	}
	
	@Override
	public ViewBinding createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		return RowLatestEpisodesBinding.inflate(layoutInflater, viewGroup, false);
	}
	
	@Override
	public void bind(ViewBinding viewBinding, Object obj, int i) {
		RowLatestEpisodesBinding binding = (RowLatestEpisodesBinding) viewBinding;
		Recent recent = (Recent) obj;
		if (!this.blurLoaded) {
			this.blurEnabled = ConfigUtils.getInstance(binding.rootView.getContext()).getConfig().isBlurEnabled();
			this.blurLoaded = true;
		}
		// A null or empty episode id hides the subtitle line and shows only the title.
		// Otherwise the subtitle is filled in and made visible again, since views
		// are recycled.
		if (TextUtils.isEmpty(recent.getEpisodeId())) {
			binding.textName.setText(recent.getVideoTitle());
			binding.textSerieName.setVisibility(View.GONE);
		} else {
			binding.textName.setText(recent.getVideoTitle());
			binding.textSerieName.setText(recent.getVideoSubtitle());
			binding.textSerieName.setVisibility(View.VISIBLE);
		}
		if (!this.fullWidth) {
			// When not full width, the row is set to match the parent's width (-1) and wrap its
			// content's height (-2). The adaptive layout is then told to match its parent and
			// re-measure.
			binding.rootView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
			binding.adaptiveLayout.setMatchParent(true);
			binding.adaptiveLayout.applyMeasures();
		}
		if (this.blurEnabled) {
			ImageUtils.loadImageUrlWithBlur(recent.getVideoBackdrop(), binding.imgBackdrop);
		} else {
			ImageUtils.loadImageUrl(recent.getVideoBackdrop(), binding.imgBackdrop);
		}
		binding.rootView.setOnClickListener(new RecentItemClickListener(this, recent, i));
		// Unlike EpisodeAdapter, the remove button's visibility is left as the layout defines it,
		// and the button is wired to delete.
		binding.btnRemove.setOnClickListener(new RecentDeleteClickListener(this, recent, i));
	}
}
