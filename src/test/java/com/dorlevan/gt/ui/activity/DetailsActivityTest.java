/*
 * Drives DetailsActivity under Robolectric against the server from StandInSetup. Before each test,
 * access is marked valid, a user with id "1" is set and season index 0 is stored for series 201.
 * Tests launch the activity with a Video parcel under "key-video" and wait on a view's visibility
 * for the loaded data. They then click views, pick items in ConfirmDialog and OptionsDialog, and
 * check adapter items, started intents and the backend state read back over HTTP. pickMode must
 * run before pickOption, because the second taps the first row of the list the first one replaced.
 */
package com.dorlevan.gt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.server.StandInSetup.await;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.User;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.ui.dialog.ConfirmDialog;
import com.dorlevan.gt.ui.dialog.OptionsDialog;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.SeasonUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.server.StandInServer;
import standin.server.StandInSetup;

/**
 * The details screen of series 201 of the stand-in (season 1: 12 episodes, season 2: 6; ten a
 * page) for the demo user "1", through the app's own injection.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInSetup.start();
        // Valid access gives the seasons view that open() waits on; trailerTapStartsTheTrailer
        // alters the config to see the screen without it.
        ConfigUtils.getInstance(app).setValidAccess(true);
        User user = new User();
        user.setId("1");
        UserUtils.getInstance(app).setUser(user);
        // Season index 0 is the first season, so the list opens on "201-1-" episodes, and picking
        // position 1 later stores 1.
        SeasonUtils.getInstance(app).setSeasonCurrent("201", 0);
    }

    @After
    public void tearDown() {
        StandInSetup.stop(server);
    }

    /**
     * The Video parcel is the activity's only input here; setup() runs create, start, resume and
     * makes the activity visible, so loading has begun when it returns.
     */
    private DetailsActivity start(String id, String tmdb, String name, String type) {
        Video video = new Video();
        video.setId(id);
        video.setTmdb(tmdb);
        video.setName(name);
        video.setType(type);
        return Robolectric.buildActivity(DetailsActivity.class,
                new Intent(app, DetailsActivity.class).putExtra("key-video", video)).setup().get();
    }

    private DetailsActivity open() throws InterruptedException {
        DetailsActivity activity = start("201", "800201", "Cidade Submersa", "SERIE");
        // The seasons view becomes visible only once the series has loaded, so every test that
        // uses open() starts from a filled screen.
        await(() -> activity.binding.viewSeasons.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static Episode episode(DetailsActivity activity, int position) {
        // The adapter's items are untyped, so each entry is cast to Episode.
        return (Episode) activity.episodesAdapter.items.get(position);
    }

    private int color(int id) {
        return app.getColor(id);
    }

    /**
     * Reads a server path directly with OkHttp, outside the app, so a test can see what the
     * backend stored.
     */
    private String get(String path) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    @Test
    public void seriesShowsFirstSeasonAndLoadsMoreAndOtherSeasons() throws Exception {
        DetailsActivity activity = open();
        // Ten a page: of season 1's 12 episodes the first page holds 10, starting at "201-1-1".
        assertEquals(10, activity.episodesAdapter.items.size());
        assertEquals("201-1-1", episode(activity, 0).getId());
        // The film actions stay hidden for a SERIE.
        assertEquals(View.GONE, activity.binding.viewMovieActions.getVisibility());

        // Load more appends page 2 (episodes 11 and 12) after the interstitial.
        activity.binding.btnLoadMoreEpisodes.performClick();
        await(() -> activity.episodesAdapter.items.size() == 12);
        assertEquals("201-1-12", episode(activity, 11).getId());
        // currentPage starts at 1, so one load-more makes it 2.
        assertEquals(2, activity.currentPage);

        // Season 2 replaces the list with its first page.
        activity.binding.btnSeasons.performClick();
        // Idling the main looper runs the posted fragment transaction, so the picker is attached
        // before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog picker = (ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("ExplorerFilterFragment");
        assertEquals(2, picker.options.size());
        ((AlertDialog) picker.getDialog()).getListView().performItemClick(null, 1, 1);
        await(() -> episode(activity, 0).getId().startsWith("201-2-"));
        assertEquals(6, activity.episodesAdapter.items.size());
        assertEquals(1, activity.selectedSeason);
        assertEquals(activity.getString(R.string.season, "2"), activity.binding.btnSeasons.getText().toString());
        // The chosen season is stored per series id and outlives the screen.
        assertEquals(1, activity.seasonUtils.getSeasonCurrent("201"));
    }

    @Test
    public void favouriteTogglesOnTheBackendAndItsIcon() throws Exception {
        DetailsActivity activity = open();
        MenuItem item = activity.favoriteItem;
        assertNotNull(item);
        assertTrue(item.isVisible());
        // The icon is a GradientDrawable, so its fill colour shows the state.
        assertEquals(color(R.color.favorite_off), ((GradientDrawable) item.getIcon()).getColor().getDefaultColor());
        // The demo user has the series in their list: the icon starts from the backend's flag.
        assertEquals(color(R.color.my_list_on), ((GradientDrawable) activity.myListItem.getIcon()).getColor().getDefaultColor());
        // Selecting the item sends the change; the poll re-reads series 201 for user 1 until
        // body.favorite is true, and any failed request or parse counts as false so polling goes
        // on.
        activity.onOptionsItemSelected(item);
        await(() -> {
            try {
                return new JSONObject(get("requests.php?page=serie&id=201&t=1&u=1"))
                        .getJSONObject("body").getBoolean("favorite");
            } catch (Exception e) {
                return false;
            }
        });
        // Once the backend holds the flag, the local video and the icon colour must agree with it.
        assertTrue(activity.video.isFavorite());
        assertEquals(color(R.color.favorite_on), ((GradientDrawable) item.getIcon()).getColor().getDefaultColor());
    }

    @Test
    public void playOnEpisodeOpensOptionsAndRecordsRecent() throws Exception {
        DetailsActivity activity = open();
        RecyclerView list = activity.binding.rvLatestEpisodes;
        // A RecyclerView creates no view holders until it is measured and laid out, so it is laid
        // out by hand at 1000×5000 to bind row 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("OptionsDialogFragment") != null);
        OptionsDialog dialog = (OptionsDialog) activity.getSupportFragmentManager().findFragmentByTag("OptionsDialogFragment");
        // Row 0 is episode "201-1-1", and the dialog gets its id and the type SERIE.
        assertEquals("201-1-1", dialog.id);
        assertEquals("SERIE", dialog.type);

        // The player mode loads the stand-in's options for the episode.
        OptionsDialog.OptionHolder options = pickMode(dialog);
        assertEquals(2, options.items.size());
        assertEquals("Dublado", options.items.get(0).getName());

        // The recent row is keyed by the series name and holds the episode that was played.
        await(() -> activity.recentsViewModel.repository.database.getRecent("Cidade Submersa") != null);
        assertEquals("201-1-1", activity.recentsViewModel.repository.database.getRecent("Cidade Submersa").getEpisodeId());

        // An option opens its page in the web player (the config captures URLs).
        pickOption(dialog);
        // The started intent targets WebPlayerActivity with the first option's URL and "201-1-2",
        // the episode after "201-1-1", as the next episode.
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(options.items.get(0).getUrl(), player.getStringExtra("player-url"));
        assertEquals("201-1-2", player.getStringExtra("player-next-episode-id"));
    }

    @Test
    public void castOfAFilmWithoutTheCastAppAsksToInstallIt() throws Exception {
        // Film 101: the film actions become visible once it has loaded, and they hold the cast
        // button.
        DetailsActivity activity = start("101", "800101", "O Farol da Meia-Noite", "FILME");
        await(() -> activity.binding.viewMovieActions.getVisibility() == View.VISIBLE);
        activity.binding.btnCast.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OptionsDialog dialog = (OptionsDialog) activity.getSupportFragmentManager().findFragmentByTag("OptionsDialogFragment");
        assertEquals("FILME", dialog.type);
        pickMode(dialog);
        pickOption(dialog);
        // With no cast app installed, the install prompt appears and no activity is started.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("MessageDialogInstallFragment"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** Taps the dialog's first mode and waits for the options of the video. */
    private static OptionsDialog.OptionHolder pickMode(OptionsDialog dialog) throws InterruptedException {
        // The dialog's binding field is not typed as DialogOptionsBinding, hence the cast.
        RecyclerView modes = ((com.dorlevan.gt.databinding.DialogOptionsBinding) dialog.binding).recyclerView;
        modes.measure(0, 0);
        modes.layout(0, 0, 1000, 1000);
        modes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The same RecyclerView is given an OptionHolder adapter once the options arrive,
        // replacing the list of modes.
        await(() -> modes.getAdapter() instanceof OptionsDialog.OptionHolder);
        return (OptionsDialog.OptionHolder) modes.getAdapter();
    }

    private static void pickOption(OptionsDialog dialog) {
        // Expects the list to hold the options already, which pickMode guarantees.
        RecyclerView options = ((com.dorlevan.gt.databinding.DialogOptionsBinding) dialog.binding).recyclerView;
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling lets the click's posted work run, so a started activity or new fragment is
        // recorded before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void genreChipsAndRelatedVideosOpenTheirScreens() throws Exception {
        DetailsActivity activity = open();
        // The first child of layoutButtons is the first genre chip; its id, "18", is sent under
        // "ley-list-id".
        activity.binding.layoutButtons.getChildAt(0).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("18", list.getStringExtra("ley-list-id"));

        // The related videos are the rest of the first genre (Drama); a tap replaces this screen.
        await(() -> activity.binding.vVideos.getRoot().getVisibility() == View.VISIBLE);
        RecyclerView related = activity.binding.vVideos.recyclerVideos;
        // Three related videos come from the first genre.
        assertEquals(3, related.getAdapter().getItemCount());
        related.measure(0, 0);
        related.layout(0, 0, 3000, 1000);
        related.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        // Tapping the first related video starts the details screen for 101 and finishes this one.
        assertEquals("101", ((Video) details.getParcelableExtra("key-video")).getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void trailerTapStartsTheTrailer() throws Exception {
        // Without valid access (a country the validation doesn't list) only the trailer shows.
        Config config = ConfigUtils.getInstance(app).getConfig();
        // The validation list is narrowed to "PT" on the config that ConfigUtils returns, before
        // the activity starts, so the screen shows the trailer button and keeps the seasons
        // hidden.
        config.getValidation().setCountries(Collections.singletonList("PT"));
        DetailsActivity activity = start("201", "800201", "Cidade Submersa", "SERIE");
        await(() -> activity.binding.btnTrailer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.viewSeasons.getVisibility());
        activity.binding.btnTrailer.performClick();
        Intent trailer = shadowOf(activity).getNextStartedActivity();
        assertNotNull(trailer);
        // The trailer intent's data string holds the series' trailer key "yt201".
        assertTrue(trailer.getDataString().contains("yt201"));
    }
}
