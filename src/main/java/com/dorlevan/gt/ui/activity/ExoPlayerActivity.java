package com.dorlevan.gt.ui.activity;

import android.content.Context;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.databinding.PlayerBinding;
import com.dorlevan.gt.ui.dialog.OptionsDialog;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.EpisodesUtils;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.klapps.playerview.utils.PlaybackStore;
import com.klapps.playerview.widget.KlPlayerView;

import java.util.Date;

/**
 * Plays "player-url" in the player view, resumed at the position saved for the title, and records
 * the title in the recents. While it plays, the user's points timer counts down (UserCountdownTimer)
 * and the config's player message is offered. Starting it sends "finish_activity", which closes any
 * player still open (for example in picture-in-picture); that broadcast closes this one in turn.
 */
public class ExoPlayerActivity extends ExoPlayerHiltBase<PlayerBinding> {

    public EpisodesUtils episodesUtils;
    public UserUtils userUtils;
    public UserViewModel userViewModel;
    public RecentsViewModel recentsViewModel;
    public ConfigUtils configUtils;

    public String title;
    public String subtitle;
    // The episode that follows this one, the one a next playback records.
    public String episodeId;
    // Set by the reward answer (f0 kind 2), shown when the player closes.
    public String pointsMessage;

    public UserCountdownTimer countdownTimer;
    public FinishActivityReceiver finishActivityReceiver;

    @Override
    public PlayerBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_player, null, false);
        KlPlayerView playerView = ViewBindings.findChildViewById(view, R.id.player_view);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.player_view)));
        }
        return new PlayerBinding((ConstraintLayout) view, playerView);
    }

    @Override
    public void setupContent() {
        configUtils = ConfigUtils.getInstance(this);
        title = getIntent().getStringExtra("player-title");
        subtitle = getIntent().getStringExtra("player-subtitle");
        episodeId = getIntent().getStringExtra("player-next-episode-id");
        String url = getIntent().getStringExtra("player-url");

        // Saved under the key the episode list reads: series name and episode name.
        PlaybackStore.Entry saved = new PlaybackStore(this).find(playbackKey());
        binding.playerView.c = new PlayerViewListener(this);
        binding.playerView.play(playbackKey(), url, saved == null ? 0L : saved.position);

        recordRecent();

        sendBroadcast(new Intent("finish_activity").setPackage(getPackageName()));
        finishActivityReceiver = new FinishActivityReceiver(this);
        IntentFilter filter = new IntentFilter("finish_activity");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(finishActivityReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(finishActivityReceiver, filter);
        }

        Config config = configUtils.getConfig();
        if (config.isRequestPlayerMessageEnabled() && config.getPlayerMessage() != null) {
            showPlayerMessage(config.getPlayerMessage());
        }
        // A reward needs a signed-in user (UserCountdownTimer reads it when the time is up).
        if (config.isRequestsEnabled() && userUtils.isLogged()) {
            countdownTimer = new UserCountdownTimer(this, config.getRequestPlayerTimer(), 1000L);
            countdownTimer.start();
        }
    }

    public String playbackKey() {
        return (title == null ? "" : title).concat(subtitle == null ? "" : subtitle);
    }

    /** The title's recent entry, looked up by its title, gets this playback and the current time. */
    public void recordRecent() {
        if (TextUtils.isEmpty(title)) return;
        Recent recent = recentsViewModel.repository.database.getRecent(title);
        if (recent == null) {
            recent = Recent.fromEpisode(episodesUtils.getLastEpisodeModel());
            recent.setVideoSubtitle(title);
        }
        recent.setVideoTitle(TextUtils.isEmpty(subtitle) ? title : subtitle);
        recent.setDate(new Date().getTime());
        recentsViewModel.insert(recent);
    }

    public void showPlayerMessage(AppMessage message) {
        Snackbar.make(binding.getRoot(), message.getTitle() + "\n" + message.getMessage(), Snackbar.LENGTH_LONG)
                .setAction(message.getActionTitle(), new ExoPlayerMessageClickListener(this, message))
                .show();
    }

    /**
     * At the end of an episode the next one's options open; picking one of this app replaces this
     * playback (adapter/OptionClickListener). Without a next episode the player closes.
     */
    public void playNextEpisode() {
        if (TextUtils.isEmpty(episodeId)) {
            finish();
            return;
        }
        OptionsDialog dialog = OptionsDialog.newInstance(ActionType.PLAY, episodeId, title, "SERIE", "");
        dialog.playerCallback = new androidx.room.b(this, 0);
        dialog.show(getSupportFragmentManager(), "OptionsDialogFragment");
    }

    /**
     * Leaving the app (home) moves the playback to picture-in-picture where the config allows it and
     * the device supports it; FinishActivityReceiver then removes the whole task.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (configUtils.getConfig().isPipEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
    }

    /** Stops the playback and releases the view's player. */
    public void releasePlayer() {
        KlPlayerView playerView = binding.playerView;
        playerView.e();
        if (playerView.w != null) {
            playerView.c = null;
            ((com.google.android.exoplayer2.j1) playerView.w).h0();
        }
    }

    @Override
    public void onDestroy() {
        if (countdownTimer != null) countdownTimer.cancel();
        if (finishActivityReceiver != null) unregisterReceiver(finishActivityReceiver);
        releasePlayer();
        if (!TextUtils.isEmpty(pointsMessage)) ToastUtils.showMessage(this, pointsMessage);
        super.onDestroy();
    }
}
