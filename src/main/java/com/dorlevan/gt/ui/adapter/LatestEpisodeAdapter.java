/*
 * Binds Episode items into a richer row with cast, download and checked buttons, a progress bar
 * and a poster image. The row binding is built by hand: the layout is inflated and each required
 * child is looked up by id before the binding object is created. On bind, the episode title and
 * series name fill the two text views and the series backdrop goes into the poster. Three click
 * listeners then route row, cast and download taps back to the listener given at construction.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.databinding.LatestEpisodeRowBinding;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LatestEpisodeAdapter extends ItemAdapter {
	public final ItemClickListener<Episode> listener;
	/**
	 * Blur choice for poster images, loaded from the config on the first bind and cached for the
	 * adapter's lifetime.
	 */
	public boolean blurEnabled = false;
	/**
	 * Guards the one-time config read in bind.
	 */
	public boolean blurLoaded = false;
	
	public LatestEpisodeAdapter(List<Episode> list, ItemClickListener<Episode> listener) {
		super(list);
		this.listener = listener;
	}
	
	@Override
	public ViewBinding createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		View inflate = layoutInflater.inflate(R.layout.row_latestepisodes_2, viewGroup, false);
		// i always holds the id of the view currently being looked up, so when a lookup returns
		// null the exception below names exactly that view.
		int i = R.id.button_cast;
		ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button_cast);
		if (imageButton != null) {
			i = R.id.button_checked;
			ImageButton imageButton2 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button_checked);
			if (imageButton2 != null) {
				i = R.id.button_download;
				ImageButton imageButton3 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button_download);
				if (imageButton3 != null) {
					i = R.id.frame_layout;
					AdaptiveFrameLayout adaptiveFrameLayout = (AdaptiveFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.frame_layout);
					if (adaptiveFrameLayout != null) {
						i = R.id.img_poster;
						RoundedImageView roundedImageView = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_poster);
						if (roundedImageView != null) {
							i = R.id.progress;
							ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.progress);
							if (progressBar != null) {
								i = R.id.text_subtitle;
								TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_subtitle);
								if (textView != null) {
									i = R.id.text_title;
									TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_title);
									if (textView2 != null) {
										// Reached only when all eight children exist. The root is
										// cast to LinearLayout, so the layout's root must be one.
										return new LatestEpisodeRowBinding((LinearLayout) inflate, imageButton, imageButton2, imageButton3, adaptiveFrameLayout, roundedImageView, progressBar, textView, textView2);
									}
								}
							}
						}
					}
				}
			}
		}
		// For example, if button_cast and button_checked are found but button_download is not, i
		// is R.id.button_download and the message gives its resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}
	
	@Override
	public void bind(ViewBinding viewBinding, Object obj, int i) {
		LatestEpisodeRowBinding binding = (LatestEpisodeRowBinding) viewBinding;
		Episode episode = (Episode) obj;
		if (!this.blurLoaded) {
			this.blurEnabled = ConfigUtils.getInstance(binding.rootView.getContext()).getConfig().isBlurEnabled();
			this.blurLoaded = true;
		}
		binding.textTitle.setText(episode.getName());
		binding.textSubtitle.setText(episode.getSerieName());
		if (this.blurEnabled) {
			ImageUtils.loadImageUrlWithBlur(episode.getSerieBackdrop(), binding.imgPoster);
		} else {
			ImageUtils.loadImageUrl(episode.getSerieBackdrop(), binding.imgPoster);
		}
		binding.rootView.setOnClickListener(new DispatchClickListener(this, episode, i, 0));
		// Type 0 makes OptionClickListener call the listener's onCastClick with this episode and
		// position.
		binding.buttonCast.setOnClickListener(new OptionClickListener(this, episode, i, 0));
		// The checked button and the progress bar are given no state or listener here.
		binding.buttonDownload.setOnClickListener(new EpisodeDownloadClickListener(this, episode, i));
	}
}
