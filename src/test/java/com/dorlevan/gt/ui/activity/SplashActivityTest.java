/*
 * Exercises SplashActivity's launch flow under Robolectric against a StandInServer started per
 * test, whose base URL the app is given through the netcorp.server system property. Before each
 * test the static instance fields of ConfigUtils, TokenUtils and FirebaseAuth are cleared. Some
 * tests let the activity's own config load run; others stop the server first and feed a hand-built
 * Config into SplashCallbackHandler directly. Each then asserts which activity, dialog or retry
 * count follows.
 */
package com.dorlevan.gt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.server.StandInSetup.await;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.model.Validation;
import com.dorlevan.gt.databinding.LoadingBinding;
import com.dorlevan.gt.ui.dialog.InfoDialog;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.TokenUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import standin.server.StandInServer;

/**
 * The launch through the splash: config, IP check, sign-in when the config asks for it, the next
 * screen; and the retries and error dialog when the config service can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Replaced inside a test when the server is restarted with altered data, so tearDown stops
     * whichever one is current.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The app's singletons outlive a test's Application.
        for (Class<?> type : new Class<?>[]{ConfigUtils.class, TokenUtils.class, FirebaseAuth.class}) {
            // Setting the static field to null drops the instance left by an earlier test; null is
            // a valid target only because the field is static, and each class must declare a field
            // named instance or getDeclaredField throws.
            java.lang.reflect.Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        server = StandInServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
        // System properties last for the whole JVM, so this one is cleared to keep later tests
        // from using this test's server address.
        System.clearProperty("netcorp.server");
    }

    @Test
    public void opensMainScreenOnceConfigAndIpAreChecked() throws Exception {
        // Set before the activity is built so the config request made during setup goes to this
        // server.
        System.setProperty("netcorp.server", server.baseUrl());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The next screen starts later, so the test waits until an intent is queued, peeking
        // without consuming it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNotNull(activity.configUtils.getConfig().getAds());
        // 127.0.0.1 is in a country the config's validation allows.
        assertTrue(activity.configUtils.isValidAccess());
        // Success on the first try leaves retryCount at zero.
        assertEquals(0, activity.retryCount);
    }

    @Test
    public void unreachableConfigServiceRetriesThenShowsErrorDialog() throws Exception {
        // baseUrl is read after stop, giving an address nothing answers, so every config request
        // fails.
        server.stop();
        System.setProperty("netcorp.server", server.baseUrl());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The error dialog appears only after the retries are spent, so the wait is on its
        // fragment tag.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("splashMessage") != null);
        InfoDialog dialog = (InfoDialog) activity.getSupportFragmentManager().findFragmentByTag("splashMessage");
        // The retries stop at six before the dialog shows; a change to the retry limit changes
        // this number.
        assertEquals(6, activity.retryCount);
        assertFalse(dialog.isCancelable());
        assertEquals(View.GONE, ((LoadingBinding) activity.binding).progressBar.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anonymousSignInSavesTokenThenOpensMainScreenOnce() throws Exception {
        // The activity is only created, so its own config load can't reach the handler.
        server.stop();
        System.setProperty("netcorp.server", server.baseUrl());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        // A minimal config with an empty Validation and auth switched on, so the handler takes the
        // sign-in path.
        Config config = new Config();
        config.setValidation(new Validation());
        config.setAuthEnabled(true);
        activity.configUtils.setConfig(config);

        // Handing the handler an empty IPJson runs the step that follows the IP check, without any
        // network.
        new SplashCallbackHandler(activity).onChanged(new IPJson());
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Idling the looper after the first start runs any posted work, so a second MainActivity
        // start would surface in the assertion below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        // The token is stored in the TokenUtils preferences under key-id-token.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("TokenUtils", Context.MODE_PRIVATE).getString("key-id-token", null);
        assertNotNull(token);
        // With an empty Validation and an empty IPJson, access is not valid, yet the launch still
        // goes on to MainActivity.
        assertFalse(activity.configUtils.isValidAccess());
    }

    @Test
    public void configSendsTheLaunchToTheUpdateOrMessageScreen() {
        server.stop();
        System.setProperty("netcorp.server", server.baseUrl());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        Config config = new Config();
        config.setValidation(new Validation());
        config.setAutoUpdateEnabled(true);
        config.setUpdateMessage(new com.dorlevan.gt.data.model.UpdateMessage());
        // An update message for the version already installed is not shown.
        AppMessage installed = new AppMessage();
        installed.setUpdate(true);
        installed.setNewVersion("1.0");
        config.setAppMessage(installed);
        activity.configUtils.setConfig(config);
        // Auto-update on, with an UpdateMessage present, routes this call to UpdateActivity.
        new SplashCallbackHandler(activity).onChanged(new IPJson());
        assertEquals(UpdateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Auto-update is turned off and an enabled DelayMessage is added to the same object, so
        // the same handler now routes to AppMessageActivity.
        config.setAutoUpdateEnabled(false);
        com.dorlevan.gt.data.model.DelayMessage message = new com.dorlevan.gt.data.model.DelayMessage();
        message.setEnable(true);
        config.setDelayMessage(message);
        activity.configUtils.setConfig(config);
        new SplashCallbackHandler(activity).onChanged(new IPJson());
        assertEquals(AppMessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appMessageActionOpensItsUrlAndOnlyANonForcedOneGoesOn() throws Exception {
        // The stand-in serves its data with the config's app message announcing an update, forced.
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/standin/server/data.json"))).getAsJsonObject();
        // The update and force flags are set on config.appMessage in a copy of the served data
        // file.
        JsonObject message = data.getAsJsonObject("config").getAsJsonObject("appMessage");
        message.addProperty("update", true);
        message.addProperty("force", true);
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data.toString());
        server.stop();
        // The property is set only for the restart, and the temp file is deleted after it, so the
        // server has to read its data while starting.
        System.setProperty("standin.data", file.toString());
        server = StandInServer.start(0);
        System.clearProperty("standin.data");
        Files.delete(file);
        System.setProperty("netcorp.server", server.baseUrl());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The app message dialog is looked up under the appMessage tag.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("appMessage") != null);
        InfoDialog dialog = (InfoDialog) activity.getSupportFragmentManager().findFragmentByTag("appMessage");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A forced message opens the download URL but keeps its dialog showing and starts nothing
        // else.
        assertEquals(server.baseUrl() + "download/app-update.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(dialog.getDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Clearing force on the live config makes the same button also start MainActivity and
        // finish the splash.
        activity.configUtils.getConfig().getAppMessage().setForce(false);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The last one started comes first.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(server.baseUrl() + "download/app-update.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }
}
