/*
 * Reads the delay message from the config once in setupContent and fills the title, text, action
 * button and player from it. One Handler and one Runnable are shared across the screen: the
 * Runnable is posted with the message's delay, and back and onDestroy both remove it.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.data.model.DelayMessage;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Shows the config's delay message with its YouTube video; the button opens its action URL
 * (OptionClickListener case 0). The main screen opens once the message's delay has passed, or on
 * back when the message is cancelable; back does nothing otherwise.
 */
public class AppMessageActivity extends HiltAppMessageActivityBase<ViewBinding> {
    public DelayMessage message;
    public final Handler handler = new Handler();
    public final Runnable openMainRunnable = () -> openActivity(null, MainActivity.class, true);

    @Override
    public ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_app_message, null, false);
        return () -> root;
    }

    @Override
    public void setupContent() {
        message = ConfigUtils.getInstance(this).getConfig().getDelayMessage();
        ((TextView) findViewById(R.id.text_title)).setText(message.getTitle());
        ((TextView) findViewById(R.id.text_message)).setText(message.getMessage());
        TextView button = findViewById(R.id.button_action);
        button.setText(message.getButton());
        button.setOnClickListener(new OptionClickListener(this, 0));
        YouTubePlayerView playerView = findViewById(R.id.youtube_player);
        // The player follows this activity's lifecycle even when it is hidden below.
        getLifecycle().addObserver(playerView);
        // A null or empty YouTube id hides the player instead of initializing it.
        if (message.getYoutubeId() == null || message.getYoutubeId().isEmpty()) {
            playerView.setVisibility(View.GONE);
        } else {
            playerView.initialize(new YoutubePlayerListener(this));
        }
        handler.postDelayed(openMainRunnable, message.getDelayMs());
    }

    @Override
    public void onBackPressed() {
        if (message.isCancelable()) {
            // Removing the posted Runnable first keeps the delay from opening the main screen a
            // second time.
            handler.removeCallbacks(openMainRunnable);
            openMainRunnable.run();
        }
    }

    @Override
    protected void onDestroy() {
        // Without this the delayed Runnable could still open the main screen after this activity
        // is gone.
        handler.removeCallbacks(openMainRunnable);
        super.onDestroy();
    }
}
