/*
 * Handles two kinds of tap, chosen by the type given at construction. Type 0 treats the owner as a
 * LatestEpisodeAdapter and reports a cast tap for the episode. Any other type treats the owner as
 * an options-dialog holder and the item as a playback Option. It then takes one of four paths:
 * replay inside an already open player, start an in-app player, hand the URL to an installed
 * external app, or prompt to install that app. The dialog is dismissed after any of the four.
 */
package com.dorlevan.gt.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Message;
import com.dorlevan.gt.data.model.Mode;
import com.dorlevan.gt.data.model.Option;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.activity.AdActivity;
import com.dorlevan.gt.ui.activity.ExoPlayerActivity;
import com.dorlevan.gt.ui.activity.WebPlayerActivity;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.dialog.MessageDialogFragment;
import com.dorlevan.gt.ui.dialog.MessageInstallCallback;
import com.dorlevan.gt.ui.dialog.OptionsDialog;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

import java.util.Date;

public final class OptionClickListener implements View.OnClickListener {
	/**
	 * 0 selects the cast path; every other value selects the option path.
	 */
	public final int type;
	public final int position;
	/**
	 * An Episode for type 0 and an Option otherwise.
	 */
	public final Object item;
	/**
	 * A LatestEpisodeAdapter for type 0 and an OptionsDialog.OptionHolder otherwise; the casts in
	 * onClick fail when the pairing does not match.
	 */
	public final Object owner;
	
	@Override
	public final void onClick(View v) {
		// type 0: cast button of a latest-episode row; otherwise an option picked in the options dialog
		switch (type) {
			case 0:
				{
					LatestEpisodeAdapter adapter = (LatestEpisodeAdapter) owner;
					Episode item = (Episode) this.item;
					int pos = position;
					adapter.listener.onCastClick(item, pos);
				}
				break;
			default:
				{
					Object ownerObject = owner;
					Object itemObject = item;
					int position = this.position;
					OptionsDialog.OptionHolder holder = (OptionsDialog.OptionHolder) ownerObject;
					Option option = (Option) itemObject;
					// First path: a player callback is set and the option's mode names this app's
					// own package, so the open player is reused.
					if (holder.dialog.playerCallback != null && holder.mode.getPackageName().equals(holder.dialog.requireContext().getPackageName())) {
						// Marks the episode as the last one when it has no next-episode id.
						holder.dialog.episodesUtils.setLastEpisode(TextUtils.isEmpty(holder.episode.getNextEpisodeId()));
						OptionsDialog optionsDialog = holder.dialog;
						OptionsDialog.PlayerCallback callback = optionsDialog.playerCallback;
						String dialogTitle = optionsDialog.title;
						String title = holder.episode.getTitle();
						String url = option.getUrl();
						String nextEpisodeId = holder.episode.getNextEpisodeId();
						// the callback holds the player activity that is already open
						ExoPlayerActivity activity = (ExoPlayerActivity) ((androidx.room.b) callback).d;
						// The recent entry is looked up by the dialog title; when none exists, one
						// is built from the last episode model. Its titles, episode id and
						// timestamp are then refreshed and it is saved before the player is
						// swapped.
						Recent recent = activity.recentsViewModel.repository.database.getRecent(dialogTitle);
						if (recent == null) {
							recent = Recent.fromEpisode(activity.episodesUtils.getLastEpisodeModel());
						}
						recent.setVideoTitle(title);
						recent.setVideoSubtitle(dialogTitle);
						recent.setEpisodeId(activity.episodeId);
						recent.setDate(new Date().getTime());
						activity.recentsViewModel.insert(recent);
						Bundle bundle = new Bundle();
						bundle.putString("player-title", dialogTitle);
						// Here the dialog title goes in as the player title and the episode title
						// as the subtitle, the reverse of the recent entry's fields set above.
						bundle.putString("player-subtitle", title);
						bundle.putString("player-next-episode-id", nextEpisodeId);
						bundle.putString("player-url", url);
						activity.releasePlayer();
						activity.openActivity(bundle, AdActivity.class, true);
					} else if (holder.mode.getPackageName().equals(holder.dialog.requireContext().getPackageName())) {
						Bundle bundle = new Bundle();
						bundle.putString("player-title", holder.dialog.title);
						// The subtitle is left empty when the episode title equals the dialog
						// title, so the same text is not shown twice.
						bundle.putString("player-subtitle", holder.dialog.title.equals(holder.episode.getTitle()) ? "" : holder.episode.getTitle());
						bundle.putString("player-url", option.getUrl());
						bundle.putString("player-next-episode-id", holder.episode.getNextEpisodeId());
						holder.dialog.episodesUtils.setLastEpisode(TextUtils.isEmpty(holder.episode.getNextEpisodeId()));
						// The config chooses the player: WebPlayerActivity when URL capture is
						// enabled, ExoPlayerActivity otherwise.
						Class<?> activityClass = holder.dialog.configUtils.getConfig().isCaptureUrlsEnabled() ? WebPlayerActivity.class : ExoPlayerActivity.class;
						// Only this path records the chosen option position in the option
						// preferences.
						holder.dialog.optionPreferences.setOptionPositionUrl(position);
						holder.dialog.startActivity(new Intent(holder.dialog.requireActivity(), activityClass).putExtras(bundle));
					} else if (AppUtils.isPackageInstalled(holder.dialog.requireActivity(), holder.mode.getPackageName())) {
						AppUtils.startApplicationUrl(holder.dialog.requireActivity(), holder.mode.getPackageName(), holder.episode.getTitle(), option.getUrl());
					} else {
						// Last path: the app is not installed. A message sheet asks the user to
						// install it, using the package name as its action and
						// MessageInstallCallback to receive that action.
						FragmentManager fm = holder.dialog.getParentFragmentManager();
						androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
						Fragment dialog = holder.dialog;
						Mode mode = holder.mode;
						Message message = new Message();
						message.setTitle(dialog.getString(R.string.install_require));
						message.setMessage(dialog.getString(R.string.install_require_message, mode.getTitle()));
						message.setAction(mode.getPackageName());
						message.setActionTitle(dialog.getString(R.string.install));
						MessageDialogFragment bottomSheet = MessageDialogFragment.newInstance(message);
						bottomSheet.actionListener = new MessageInstallCallback(holder, bottomSheet);
						transaction.add(bottomSheet, "MessageDialogInstallFragment");
						transaction.commit();
					}
					// Runs after every branch of the option path, so the options dialog closes
					// whichever way playback goes.
					holder.dialog.dismiss();
				}
				break;
		}
	}
	
	/**
	 * The last argument is the type that picks the branch in onClick.
	 */
	public OptionClickListener(ItemAdapter adapter, Object item, int position, int i) {
		type = i;
		owner = adapter;
		this.item = item;
		this.position = position;
	}
	
}
