/*
 * Checks UpdateActivity, AppMessageActivity, DebugActivity and AdActivity under Robolectric, with
 * a server from StandInSetup running for each test. The tests change the config held by the
 * ConfigUtils singleton before building an activity, then click its buttons and read the intents
 * it starts. Timed behaviour is driven by idling the main looper for set durations; network work
 * is awaited with await.
 */
package com.dorlevan.gt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.server.StandInSetup.await;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.data.model.DelayMessage;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import standin.server.StandInServer;
import standin.server.StandInSetup;

/** The update, app-message, debug and ad screens, fed by the stand-in config. */
@RunWith(RobolectricTestRunner.class)
public class UpdateScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInSetup.start();
    }

    @After
    public void tearDown() {
        StandInSetup.stop(server);
    }

    @Test
    public void updateButtonDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        // apkPath is read before the click so the same file can be checked once the download ends.
        File apk = new File(activity.apkPath);
        activity.findViewById(R.id.button_update).performClick();
        // The progress dialog closes when the download ends, whether it succeeds or fails, so its
        // closing is the wait condition in both update tests.
        await(() -> !activity.progressDialog.isShowing());
        assertTrue(apk.length() > 0);
        Intent install = shadowOf(activity).getNextStartedActivity();
        // The install intent carries the APK MIME type and a URI whose path is the downloaded
        // file.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
    }

    @Test
    public void failedUpdateDownloadClosesTheProgress() throws Exception {
        // The update URL is pointed at missing.apk; after the click the progress must close and no
        // installer may start.
        ConfigUtils.getInstance(app).getConfig().getUpdateMessage().setUrl(server.baseUrl() + "download/missing.apk");
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        activity.findViewById(R.id.button_update).performClick();
        await(() -> !activity.progressDialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void appMessageOpensItsUrlAndGoesOnAfterItsDelayOrOnBackWhenCancelable() {
        // The DelayMessage is changed in place on the singleton config, so the activity built next
        // reads these values.
        DelayMessage message = ConfigUtils.getInstance(app).getConfig().getDelayMessage();
        message.setUrl("https://example.com/news");
        message.setCancelable(false);
        message.setDelayMs(1_000);
        AppMessageActivity activity = Robolectric.buildActivity(AppMessageActivity.class).setup().get();
        assertEquals("Obrigado por assistir.", ((TextView) activity.findViewById(R.id.text_message)).getText().toString());
        activity.findViewById(R.id.button_action).performClick();
        assertEquals("https://example.com/news", shadowOf(activity).getNextStartedActivity().getDataString());
        // Back is pressed while the message is not cancelable; after 500 ms nothing has started
        // and the activity has not finished.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // Another 1000 ms brings the total idle to 1500 ms, past the 1000 ms delay, so
        // MainActivity starts and the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        message.setCancelable(true);
        AppMessageActivity cancelable = Robolectric.buildActivity(AppMessageActivity.class).setup().get();
        // When the message is cancelable, back goes on at once without waiting for the delay.
        cancelable.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(cancelable).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cancelable.isFinishing());
    }

    @Test
    public void debugScreenRestartsAndMailsTheError() {
        // Build device and model are fixed so the DEVICE MODEL line in the mailed text has a known
        // value.
        org.robolectric.shadows.ShadowBuild.setDevice("a52q");
        org.robolectric.shadows.ShadowBuild.setModel("SM-A525F");
        Intent crash = new Intent(app, DebugActivity.class).putExtra(DebugActivity.EXTRA_ERROR, "java.lang.IllegalStateException: boom");
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, crash).setup().get();
        activity.findViewById(R.id.button_email).performClick();
        // The mail intent is wrapped in a chooser, so it is read from the chooser's EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getDataString().startsWith("mailto:suporte@example.com"));
        // The mailto URI is percent-encoded, so it is decoded before the test looks for the error
        // text and the model line.
        assertTrue(android.net.Uri.decode(mail.getDataString()).contains("boom"));
        assertTrue(android.net.Uri.decode(mail.getDataString()).contains("DEVICE MODEL: Galaxy A52\n"));
        // Restart goes back to SplashActivity and finishes this screen.
        activity.findViewById(R.id.button_restart).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adScreenReopensThePlayerWithItsExtras() throws Exception {
        ConfigUtils.getInstance(app).getConfig().setCaptureUrlsEnabled(false);
        Intent next = new Intent(app, AdActivity.class).putExtra("player-url", server.baseUrl() + "media/2.mp4");
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, next).setup().get();
        // The ad screen finishes by itself; the player intent is read only after it has.
        await(activity::isFinishing);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player-url extra reaches ExoPlayerActivity unchanged.
        assertEquals(server.baseUrl() + "media/2.mp4", player.getStringExtra("player-url"));
    }
}
