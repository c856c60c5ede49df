/*
 * Binds Episode items into rows of the shared latest-episodes layout, showing the episode name,
 * its series name and the series backdrop. Each row gets an EpisodeClickListener that hands the
 * episode and its bound position back to the listener given at construction.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.databinding.RowLatestEpisodesBinding;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;

import java.util.List;

public class EpisodeAdapter extends ItemAdapter {
	public final ItemClickListener<Episode> listener;
	/**
	 * Whether backdrops are drawn blurred. It is read from the app config on the first bind and
	 * reused for every later row.
	 */
	public boolean blurEnabled = false;
	/**
	 * Set after the first config read so later binds skip the lookup. A config change after that
	 * point is not seen by this adapter.
	 */
	public boolean blurLoaded = false;
	
	public EpisodeAdapter(List<Episode> list, ItemClickListener<Episode> listener) {
		super(list);
		this.listener = listener;
	}
	
	@Override
	public ViewBinding createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		return RowLatestEpisodesBinding.inflate(layoutInflater, viewGroup, false);
	}
	
	@Override
	public void bind(ViewBinding viewBinding, Object obj, int i) {
		RowLatestEpisodesBinding binding = (RowLatestEpisodesBinding) viewBinding;
		Episode episode = (Episode) obj;
		if (!this.blurLoaded) {
			this.blurEnabled = ConfigUtils.getInstance(binding.rootView.getContext()).getConfig().isBlurEnabled();
			this.blurLoaded = true;
		}
		// The shared layout's remove button is hidden in this list.
		binding.btnRemove.setVisibility(View.GONE);
		binding.textName.setText(episode.getName());
		binding.textSerieName.setText(episode.getSerieName());
		if (this.blurEnabled) {
			ImageUtils.loadImageUrlWithBlur(episode.getSerieBackdrop(), binding.imgBackdrop);
		} else {
			ImageUtils.loadImageUrl(episode.getSerieBackdrop(), binding.imgBackdrop);
		}
		// The position is captured at bind time, so the callback reports the index the row had
		// when it was last bound.
		binding.rootView.setOnClickListener(new EpisodeClickListener(this, episode, i));
	}
}
