/*
 * Checks the recents store through Room: before each test, LiveData and Room query work is routed
 * through a TaskExecutor that runs every task inline, and after the test that delegate is cleared.
 * The test inserts rows through the DAO and reads the list through a LiveData that the value
 * helper activates. It then deletes one title by its subtitle and reads the list again.
 */
package com.dorlevan.gt.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.dorlevan.gt.data.model.Recent;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {

    /**
     * Robolectric's application context, which Room uses to create the named database.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void runLiveDataQueriesInline() {
        // Room's LiveData queries run on ArchTaskExecutor's IO executor by default, so getValue
        // could still be null when the assertions run; running tasks inline and reporting the main
        // thread fills the value during observeForever.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
    }

    @After
    public void restoreExecutor() {
        // Passing null puts the default executor back, so later tests in the same JVM do not
        // inherit inline execution.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * A LiveData only runs its query while it has an active observer, so the empty
     * forever-observer starts the query, which sets the value before getValue. The observer is
     * never removed.
     */
    private static <T> List<T> value(LiveData<List<T>> live) {
        live.observeForever(list -> { });
        return live.getValue();
    }

    private static Recent recent(String subtitle, String episodeId, long date) {
        Recent recent = new Recent();
        recent.setVideoSubtitle(subtitle);
        recent.setEpisodeId(episodeId);
        recent.setDate(date);
        return recent;
    }

    @Test
    public void recentsKeepOneEntryPerTitleNewestFirst() {
        // allowMainThreadQueries lets the test call the DAO directly on its own thread, which Room
        // otherwise rejects.
        RecentsDatabase db = Room.databaseBuilder(context, RecentsDatabase.class, "db_recents")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        AppDatabase dao = db.recentsDao();

        dao.insert(recent("Series A", "e1", 100));
        dao.insert(recent("Film B", "", 200));
        // Watching another episode of the same series replaces its entry.
        dao.insert(recent("Series A", "e2", 300));

        // Trace: "Series A" at 100, "Film B" at 200, then "Series A" again at 300, giving two
        // rows, with Series A (300) before Film B (200).
        List<Recent> recents = value(dao.getRecents(15));
        assertEquals(2, recents.size());
        assertEquals("Series A", recents.get(0).getVideoSubtitle());
        assertEquals("Film B", recents.get(1).getVideoSubtitle());
        assertEquals("e2", dao.getRecent("Series A").getEpisodeId());

        // delete takes the subtitle, so only Series A's row goes and one row is left.
        dao.delete("Series A");
        assertNull(dao.getRecent("Series A"));
        assertEquals(1, value(dao.getRecents(15)).size());
        db.close();
    }
}
