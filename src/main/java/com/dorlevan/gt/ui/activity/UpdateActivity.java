/*
 * Builds the update screen from the config's update message. BaseActivity.onCreate calls
 * inflateBinding and sets its root as the content before setupContent runs, so findViewById in
 * setupContent finds the activity_update views. The button and player listeners created here are
 * each given this activity.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.UpdateMessage;
import com.dorlevan.gt.ui.dialog.ProgressDialog;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.Request;

import java.io.File;

/**
 * Shows the config's update message with its YouTube preview. An "apk" update downloads the new
 * version to apkPath; any other type opens the message's URL (OptionClickListener case 1).
 */
public class UpdateActivity extends UpdateBaseActivity<ViewBinding> {
    public UpdateMessage updateInfo;
    public ProgressDialog progressDialog;
    public boolean downloadEnabled;
    public String apkUrl;
    public String apkPath;
    public final Fetch downloadManager = new Fetch();
    public Request downloadTask;

    @Override
    public ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_update, null, false);
        // The lambda supplies ViewBinding's only method, getRoot, so there are no typed view
        // fields and views are looked up by id.
        return () -> root;
    }

    @Override
    public void setupContent() {
        updateInfo = ConfigUtils.getInstance(this).getConfig().getUpdateMessage();
        // A null type yields false here rather than throwing.
        downloadEnabled = "apk".equals(updateInfo.getType());
        apkUrl = updateInfo.getUrl();
        apkPath = new File(getExternalFilesDir(null), "update.apk").getPath();
        // The request is built from apkPath, so the path has to be set first.
        downloadTask = new Request(apkPath);
        ((TextView) findViewById(R.id.text_title)).setText(updateInfo.getTitle());
        ((TextView) findViewById(R.id.text_message)).setText(updateInfo.getMessage());
        TextView button = findViewById(R.id.button_update);
        button.setText(updateInfo.getButton());
        button.setOnClickListener(new OptionClickListener(this, 1));
        YouTubePlayerView playerView = findViewById(R.id.youtube_player);
        getLifecycle().addObserver(playerView);
        // A null or empty id hides the player with GONE, which frees its space. Otherwise a
        // listener is attached when the player initializes.
        if (updateInfo.getYoutubeId() == null || updateInfo.getYoutubeId().isEmpty()) {
            playerView.setVisibility(View.GONE);
        } else {
            playerView.initialize(new UpdateYoutubePlayerListener(this));
        }
    }
}
