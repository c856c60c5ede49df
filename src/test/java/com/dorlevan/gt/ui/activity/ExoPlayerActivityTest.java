package com.dorlevan.gt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.server.StandInSetup.await;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;


import br.zenvofen.androidutils.ads.AdsManager;

import com.dorlevan.gt.data.db.RecentsDatabase;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.model.User;
import com.dorlevan.gt.ui.dialog.OptionsDialog;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.google.android.exoplayer2.j1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        AdsManager.instance = null;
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

    private ActivityController<ExoPlayerActivity> start() {
        Intent intent = new Intent(app, ExoPlayerActivity.class)
                .putExtra("player-title", "Cidade Submersa").putExtra("player-subtitle", "Episódio 2")
                .putExtra("player-url", server.baseUrl() + "media/201-1-2-dub.mp4")
                .putExtra("player-next-episode-id", "201-1-3");
        return Robolectric.buildActivity(ExoPlayerActivity.class, intent).setup();
    }

    @Test
    public void theUrlGoesToThePlayerViewAndTheTitleToTheRecents() {
        ExoPlayerActivity activity = open();
        assertEquals(server.baseUrl() + "media/201-1-2-dub.mp4", ((j1) activity.binding.playerView.w).url);
        Recent recent = activity.recentsViewModel.repository.database.getRecent("Cidade Submersa");
        assertEquals("Episódio 2", recent.getVideoTitle());
    }

    @Test
    public void theEndOfAnEpisodeOpensTheOptionsOfTheNext() {
        ExoPlayerActivity activity = open();
        activity.binding.playerView.end();
        shadowOf(Looper.getMainLooper()).idle();
        OptionsDialog dialog = (OptionsDialog) activity.getSupportFragmentManager().findFragmentByTag("OptionsDialogFragment");
        assertEquals("201-1-3", dialog.id);
        assertSame(activity, ((androidx.room.b) dialog.playerCallback).d);
    }

    @Test
    public void theCountdownEndsInTheRewardMessage() throws Exception {
        User user = new User();
        user.setId("1");
        UserUtils.getInstance(app).setUser(user);
        ExoPlayerActivity activity = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConfigUtils.getInstance(app).getConfig().getRequestPlayerTimer()));
        await(() -> activity.pointsMessage != null);
        assertEquals("+1 ponto! Você tem 4 pontos.", activity.pointsMessage);
    }

    @Test
    public void theFinishBroadcastReleasesThePlayerAndCloses() {
        ExoPlayerActivity activity = open();
        j1 player = (j1) activity.binding.playerView.w;
        app.sendBroadcast(new Intent("finish_activity").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.released);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePlayerMessageActionOpensItsUrl() {
        ConfigUtils.getInstance(app).getConfig().getPlayerMessage().setActionUrl("https://example.org/pedidos");
        ExoPlayerActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals("https://example.org/pedidos", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void leavingTheAppMovesThePlayerToPictureInPicture() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        ActivityController<ExoPlayerActivity> controller = start();
        controller.userLeaving();
        assertTrue(controller.get().isInPictureInPictureMode());
    }
}
