/*
 * Builds a VideoRepository against the StandInServer, with a Retrofit ApiService and an in-memory
 * VideoDatabase. It then drives VideoViewModel.loadVideo and waits for each returned LiveData to
 * be set. setUp and tearDown open and close the server and database around every test.
 */
package com.dorlevan.gt.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.server.StandInSetup.await;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.dorlevan.gt.data.db.VideoDatabase;
import com.dorlevan.gt.data.network.ApiService;
import com.dorlevan.gt.data.response.PlayerResponse;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import standin.server.StandInServer;

/** The app's own rule on the player's servers, through the view model against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private VideoDatabase database;
    private VideoRepository videos;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        ApiService api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(ApiService.class);
        // An in-memory database is dropped on close, so each test starts without stored videos.
        database = Room.inMemoryDatabaseBuilder(app, VideoDatabase.class).allowMainThreadQueries().build();
        // The same Application serves as the context and as the source of the ConfigUtils
        // singleton.
        videos = new VideoRepository(api, database.videoDao(), app, ConfigUtils.getInstance(app));
    }

    @After
    public void tearDown() {
        // Both resources are per test; closing them keeps one test's rows and server from reaching
        // the next.
        database.close();
        server.stop();
    }

    @Test
    public void playerListsServersAndCanLeaveOutTheSecond() throws Exception {
        VideoViewModel viewModel = new VideoViewModel(videos);
        // Video 101 as a FILME with the third argument false: the response must succeed and list
        // two options.
        LiveData<PlayerResponse> both = viewModel.loadVideo("101", "FILME", false, false);
        // The response is not set when loadVideo returns, so the test waits until the LiveData
        // holds a value.
        await(() -> both.getValue() != null);
        assertTrue(both.getValue().isSuccess());
        assertEquals(2, both.getValue().getPlayer().getOptions().size());

        // Only the third argument changes, to true: the options drop from 2 to 1, and the one left
        // is "Dublado".
        LiveData<PlayerResponse> one = viewModel.loadVideo("101", "FILME", true, false);
        await(() -> one.getValue() != null);
        assertEquals(1, one.getValue().getPlayer().getOptions().size());
        assertEquals("Dublado", one.getValue().getPlayer().getOptions().get(0).getName());
    }
}
