/*
 * Launches ExoPlayerActivity with a title, a subtitle, a media URL on the test server and the next
 * episode's id. It checks the recents row, the saved playback position, and the end-of-episode
 * path through OptionsDialog and AdActivity to WebPlayerActivity. It also checks the points
 * countdown, the finish signal between two instances, the player message action and
 * picture-in-picture. setUp clears the static RecentsDatabase.instance and the stored user, so
 * tests after the first do not inherit them.
 */
package com.dorlevan.gt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.server.StandInSetup.await;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.gt.data.db.RecentsDatabase;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.model.User;
import com.dorlevan.gt.databinding.DialogOptionsBinding;
import com.dorlevan.gt.ui.dialog.OptionsDialog;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.google.android.exoplayer2.j1;
import com.klapps.playerview.utils.PlaybackStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.time.Duration;

import standin.server.StandInServer;
import standin.server.StandInSetup;

/** The video player against the stand-in (user 1 has 3 points). */
@RunWith(RobolectricTestRunner.class)
public class ExoPlayerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInSetup.start();
        RecentsDatabase.instance = null;
        UserUtils.getInstance(app).clean();
    }

    @After
    public void tearDown() {
        StandInSetup.stop(server);
    }

    private ExoPlayerActivity open() {
        return start().get();
    }

    /**
     * Returns the controller rather than the activity, so a test can drive pause, stop, destroy or
     * userLeaving itself.
     */
    private ActivityController<ExoPlayerActivity> start() {
        Intent intent = new Intent(app, ExoPlayerActivity.class)
                .putExtra("player-title", "Cidade Submersa").putExtra("player-subtitle", "Episódio 2")
                .putExtra("player-url", server.baseUrl() + "media/201-1-2-dub.mp4")
                .putExtra("player-next-episode-id", "201-1-3");
        // setup() runs create through resume, so playback and the recents insert begin before the
        // controller is returned.
        return Robolectric.buildActivity(ExoPlayerActivity.class, intent).setup();
    }

    private static void tapFirst(RecyclerView list) {
        // Without a measure and layout pass the list has no view holder for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void theUrlPlaysTheTitleGoesToTheRecentsAndTheNextPlayResumesWhereItStopped() {
        // Robolectric's MediaMetadataRetriever shadow reports a duration of 1,500,000 ms (25
        // minutes) for this URL; the saved duration is compared with it later.
        ShadowMediaMetadataRetriever.addMetadata(server.baseUrl() + "media/201-1-2-dub.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "1500000");
        ActivityController<ExoPlayerActivity> controller = start();
        ExoPlayerActivity activity = controller.get();
        assertEquals(server.baseUrl() + "media/201-1-2-dub.mp4", ((j1) activity.binding.playerView.w).url);
        // On launch the recent is stored under the title "Cidade Submersa", with the subtitle as
        // its video title.
        Recent recent = activity.recentsViewModel.repository.database.getRecent("Cidade Submersa");
        assertEquals("Episódio 2", recent.getVideoTitle());

        // Closed after ten minutes: saved under series and episode name, as the episode row reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        controller.pause().stop().destroy();
        // The entry key is title plus subtitle with no separator: "Cidade SubmersaEpisódio 2".
        PlaybackStore.Entry saved = new PlaybackStore(app).find("Cidade Submersa" + "Episódio 2");
        assertTrue(saved.position >= 600000L && saved.duration == 1500000L);
        // A fresh launch with the same extras must start at the saved position.
        assertEquals(saved.position, ((j1) open().binding.playerView.w).position);
    }

    @Test
    public void theEndOfAnEpisodeOpensTheNextThroughTheAdInTheWebPlayer() throws Exception {
        ExoPlayerActivity activity = open();
        // end() makes the episode finish, which opens the options for the next episode, "201-1-3".
        activity.binding.playerView.end();
        shadowOf(Looper.getMainLooper()).idle();
        OptionsDialog dialog = (OptionsDialog) activity.getSupportFragmentManager().findFragmentByTag("OptionsDialogFragment");
        assertEquals("201-1-3", dialog.id);
        assertSame(activity, ((androidx.room.b) dialog.playerCallback).d);

        // The config captures URLs: after the ad the next episode's page goes to the web player.
        RecyclerView list = ((DialogOptionsBinding) dialog.binding).recyclerView;
        // The first tap picks a mode, the wait lets the options replace the modes, and the second
        // tap picks the first option, which starts AdActivity.
        tapFirst(list);
        await(() -> list.getAdapter() instanceof OptionsDialog.OptionHolder);
        tapFirst(list);
        // Robolectric records started intents without launching them, so the recorded one is built
        // into AdActivity by hand and idled until it starts the web player.
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(ad).getNextStartedActivity();
        assertEquals(WebPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "embed/dub/201-1-3.html", next.getStringExtra("player-url"));
    }

    @Test
    public void theCountdownEndsInTheRewardMessage() throws Exception {
        User user = new User();
        user.setId("1");
        // User "1" has 3 points on the server, so after the countdown the message reports 4.
        UserUtils.getInstance(app).setUser(user);
        ExoPlayerActivity activity = open();
        // Advancing the looper by the configured request timer in milliseconds lets the countdown
        // reach its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConfigUtils.getInstance(app).getConfig().getRequestPlayerTimer()));
        await(() -> activity.pointsMessage != null);
        assertEquals("+1 ponto! Você tem 4 pontos.", activity.pointsMessage);
    }

    @Test
    public void theFinishBroadcastReleasesThePlayerAndCloses() {
        ExoPlayerActivity activity = open();
        j1 player = (j1) activity.binding.playerView.w;
        // Opening a second instance finishes the first: after idling, the first is released and
        // finishing, and the second is neither.
        ExoPlayerActivity second = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.released);
        assertTrue(activity.isFinishing());
        assertFalse(((j1) second.binding.playerView.w).released);
        assertFalse(second.isFinishing());
    }

    @Test
    public void thePlayerMessageActionOpensItsUrl() {
        // The action URL is set on the shared config before launch, so the snackbar shown at start
        // carries it.
        ConfigUtils.getInstance(app).getConfig().getPlayerMessage().setActionUrl("https://example.org/pedidos");
        ExoPlayerActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals("https://example.org/pedidos", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void leavingTheAppMovesThePlayerToPictureInPicture() {
        // Declaring the feature lets Robolectric's package manager report picture-in-picture
        // support; userLeaving then delivers the user-leave callback.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        ActivityController<ExoPlayerActivity> controller = start();
        controller.userLeaving();
        assertTrue(controller.get().isInPictureInPictureMode());
    }
}
