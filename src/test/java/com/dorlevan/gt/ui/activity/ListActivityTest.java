/*
 * Opens ListActivity with intent extras that choose its mode: latest episodes
 * ("key-list-episodes"), a genre, type or account list ("key-list-type" with "ley-list-id"), or
 * recents ("key-recents"). setUp clears RecentsDatabase.instance, marks access valid and sets user
 * "1". The shown helper waits until the adapter's first item has an expected id, then reads every
 * id, using a Video's id or a Recent's subtitle. In the paged modes, textDescription and textTitle
 * act as the next and previous links.
 */
package com.dorlevan.gt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.server.StandInSetup.await;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.gt.data.db.RecentsDatabase;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.model.User;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.databinding.DetailScreenBinding;
import com.dorlevan.gt.ui.adapter.EpisodeAdapter;
import com.dorlevan.gt.ui.adapter.RecentAdapter;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.dialog.OptionsDialog;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;
import standin.server.StandInSetup;

/**
 * The list screen against the stand-in (8 videos a page; 9 films; genre 28: 102, 105, 301; user
 * "1" has 101 in favoritos) and the recents database, through the app's own injection.
 */
@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInSetup.start();
        RecentsDatabase.instance = null;
        ConfigUtils.getInstance(app).setValidAccess(true);
        User user = new User();
        user.setId("1");
        UserUtils.getInstance(app).setUser(user);
    }

    @After
    public void tearDown() {
        StandInSetup.stop(server);
    }

    private ListActivity open(Intent intent) {
        // setClass fills in the component, so list() can build extras without a context.
        intent.setClass(app, ListActivity.class);
        return Robolectric.buildActivity(ListActivity.class, intent).setup().get();
    }

    private static Intent list(String title, String type, String id) {
        // "ley-list-id" is spelt as the genre chip in DetailsActivityTest sends it.
        return new Intent().putExtra("key-list-title", title).putExtra("key-list-type", type).putExtra("ley-list-id", id);
    }

    /** The ids shown, once the list's first item has the given id. */
    private static List<String> shown(ListActivity activity, String firstId) throws InterruptedException {
        RecyclerView list = ((DetailScreenBinding) activity.binding).rvEpisodes;
        // The adapter can be swapped on each load, so it is read again on each check; waiting on
        // the first id keeps an older page or an empty list from being read.
        await(() -> list.getAdapter() instanceof ItemAdapter && !((ItemAdapter<?, ?>) list.getAdapter()).items.isEmpty()
                && firstId.equals(id(((ItemAdapter<?, ?>) list.getAdapter()).items.get(0))));
        List<String> ids = new ArrayList<>();
        for (Object item : ((ItemAdapter<?, ?>) list.getAdapter()).items) ids.add(id(item));
        return ids;
    }

    private static String id(Object item) {
        // Any item that is not a Video is cast to Recent and named by its subtitle.
        return item instanceof Video ? ((Video) item).getId() : ((Recent) item).getVideoSubtitle();
    }

    @Test
    public void latestEpisodesPageToTheLast() throws Exception {
        // 50 episodes, 10 a page: the next link shows up to page 4 and is gone on page 5.
        ListActivity activity = open(new Intent().putExtra("key-list-title", "Últimos episódios")
                .putExtra("key-list-episodes", true));
        DetailScreenBinding binding = (DetailScreenBinding) activity.binding;
        RecyclerView list = binding.rvEpisodes;
        await(() -> list.getAdapter() instanceof EpisodeAdapter && ((ItemAdapter<?, ?>) list.getAdapter()).getItemCount() == 10);
        // Four clicks reach pages 2 to 5; each waits until the first item is a different object,
        // so the old page is never taken for the new one.
        for (int page = 2; page <= 5; page++) {
            assertEquals(View.VISIBLE, binding.textDescription.getVisibility());
            Object shown = ((ItemAdapter<?, ?>) list.getAdapter()).items.get(0);
            binding.textDescription.performClick();
            await(() -> list.getAdapter() instanceof EpisodeAdapter
                    && !((ItemAdapter<?, ?>) list.getAdapter()).items.isEmpty()
                    && ((ItemAdapter<?, ?>) list.getAdapter()).items.get(0) != shown);
        }
        // 50 episodes at 10 a page leave 10 on page 5, the last, where the next link is hidden and
        // the previous one shows.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, binding.textDescription.getVisibility());
        assertEquals(View.VISIBLE, binding.textTitle.getVisibility());
    }

    @Test
    public void latestEpisodePlayOpensItsOptionsUnderTheSeriesName() throws Exception {
        ListActivity activity = open(new Intent().putExtra("key-list-title", "Últimos episódios")
                .putExtra("key-list-episodes", true));
        RecyclerView list = ((DetailScreenBinding) activity.binding).rvEpisodes;
        await(() -> list.getAdapter() instanceof EpisodeAdapter && list.getAdapter().getItemCount() > 0);
        EpisodeAdapter adapter = (EpisodeAdapter) list.getAdapter();
        Episode episode = (Episode) adapter.items.get(0);
        // Calls the adapter's listener directly rather than clicking a laid-out row.
        adapter.listener.onItemClick(episode, 0);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("OptionsDialogFragment") != null);
        OptionsDialog dialog = (OptionsDialog) activity.getSupportFragmentManager().findFragmentByTag("OptionsDialogFragment");
        // The series is the title (its recents row is looked up by it), the episode the subtitle.
        assertEquals(episode.getSerieName(), dialog.title);
        assertEquals(episode.getName(), dialog.subtitle);
    }

    @Test
    public void genreListShowsItsVideos() throws Exception {
        // Genre 28 with type "all" gives 102, 105 and 301 in one page, so no next link appears.
        ListActivity activity = open(list("Ação", "all", "28"));
        assertEquals(List.of("102", "105", "301"), shown(activity, "102"));
        assertEquals("Ação", activity.getTitle().toString());
        assertEquals(View.INVISIBLE, ((DetailScreenBinding) activity.binding).textDescription.getVisibility());
    }

    @Test
    public void typeListPagesOnAndBack() throws Exception {
        ListActivity activity = open(list("Filmes", "filmes", "3"));
        DetailScreenBinding binding = (DetailScreenBinding) activity.binding;
        // 9 films at 8 a page: page 1 holds 8 starting at 101, and page 2 holds only 109.
        assertEquals(8, shown(activity, "101").size());
        assertEquals(View.INVISIBLE, binding.textTitle.getVisibility());

        binding.textDescription.performClick();
        // On the last page the next link hides and the previous link shows; textTitle goes back to
        // page 1.
        assertEquals(List.of("109"), shown(activity, "109"));
        assertEquals(View.VISIBLE, binding.textTitle.getVisibility());
        assertEquals(View.INVISIBLE, binding.textDescription.getVisibility());

        binding.textTitle.performClick();
        assertEquals(8, shown(activity, "101").size());
    }

    @Test
    public void accountListShowsTheUsersVideos() throws Exception {
        ListActivity activity = open(list("Favoritos", "account", "favoritos"));
        // The "favoritos" list for user "1" holds only 101.
        assertEquals(List.of("101"), shown(activity, "101"));
    }

    @Test
    public void continueWatchingShowsRecentsAndDeletes() throws Exception {
        ListActivity activity = open(new Intent().putExtra("key-list-title", "Continuar assistindo").putExtra("key-recents", true));
        DetailScreenBinding binding = (DetailScreenBinding) activity.binding;
        // Nothing watched yet: the empty state.
        await(() -> binding.animationView.getRoot().getVisibility() == View.VISIBLE);

        // The film has an empty subtitle and episode id; the episode is newer, date 2 against 1.
        Recent film = recent("101", "", "", 1L);
        Recent episode = recent("201", "Episódio 2", "201-1-2", 2L);
        activity.recentsViewModel.insert(film);
        activity.recentsViewModel.insert(episode);
        // Newest first, in the two-column grid, without paging.
        assertEquals(List.of("Episódio 2", ""), shown(activity, "Episódio 2"));
        assertEquals(View.GONE, binding.layoutContent.getVisibility());

        RecentAdapter adapter = (RecentAdapter) binding.rvEpisodes.getAdapter();
        // Deleting through the adapter listener removes the episode's row and leaves only the
        // film.
        adapter.listener.onDeleteClick(episode, 0);
        assertEquals(List.of(""), shown(activity, ""));
    }

    /**
     * The video title is made from the id, so each row gets its own title.
     */
    private static Recent recent(String videoId, String subtitle, String episodeId, long date) {
        Recent recent = new Recent();
        recent.setVideoId(videoId);
        recent.setVideoTitle("t" + videoId);
        recent.setVideoSubtitle(subtitle);
        recent.setEpisodeId(episodeId);
        recent.setDate(date);
        return recent;
    }
}
