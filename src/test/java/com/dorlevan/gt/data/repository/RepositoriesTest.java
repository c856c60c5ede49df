package com.dorlevan.gt.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import com.dorlevan.gt.data.db.VideoDatabase;
import com.dorlevan.gt.data.model.Pedido;
import com.dorlevan.gt.data.model.PedidoRequest;
import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.network.ApiService;
import com.dorlevan.gt.data.response.EpisodeResponse;
import com.dorlevan.gt.data.response.ExplorerResponse;
import com.dorlevan.gt.data.response.PedidosResponse;
import com.dorlevan.gt.data.response.PlayerResponse;
import com.dorlevan.gt.data.response.PointsResponse;
import com.dorlevan.gt.data.response.UserResponse;
import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import standin.server.StandInServer;

/**
 * The backend's jobs as the screens call them through the repositories and view models, against
 * the stand-in server. The demo user is "1".
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private VideoDatabase database;
    private VideoRepository videos;
    private ConfigRepository users;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        ApiService api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(ApiService.class);
        ConfigUtils configUtils = ConfigUtils.getInstance(app);
        database = Room.inMemoryDatabaseBuilder(app, VideoDatabase.class).allowMainThreadQueries().build();
        videos = new VideoRepository(api, database.videoDao(), app, configUtils);
        users = new ConfigRepository(api, configUtils);
    }

    @After
    public void tearDown() {
        database.close();
        server.stop();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer", data.getValue());
        return data.getValue();
    }

    @Test
    public void exploreGivesAPageOfTheType() throws Exception {
        MutableLiveData<ExplorerResponse> data = new MutableLiveData<>();
        videos.apiService.exploreWithFilter("filmes", 1, "").enqueue(new ExplorerCallback(videos, data));
        assertTrue(await(data).isSuccess());
        assertEquals(8, data.getValue().getVideos().size());
        assertEquals(2, data.getValue().getPages());
    }

    @Test
    public void searchFindsOnlyMatchingTitles() throws Exception {
        MutableLiveData<VideosResponse> data = new MutableLiveData<>();
        videos.apiService.search("farol", "filmes").enqueue(new VideosResponseCallback(videos, data));
        List<Video> found = await(data).getVideos();
        assertEquals(1, found.size());
        assertEquals("O Farol da Meia-Noite", found.get(0).getName());
        assertEquals(1, data.getValue().getCount());
    }

    @Test
    public void seasonEpisodesCarryWatchedAndPageOn() throws Exception {
        MutableLiveData<EpisodeResponse> season = new MutableLiveData<>();
        videos.apiService.getPage("serie", "201", "1", "1").enqueue(new EpisodesCallback(videos, season));
        EpisodeResponse first = await(season);
        assertEquals(10, first.getList().size());
        assertEquals(2, first.getBody().getSeasonsCount());
        assertTrue(first.getList().get(0).isChecked());
        assertFalse(first.getList().get(1).isChecked());

        EpisodeResponse next = await(videos.getEpisodes("800201", "1", 1, 2));
        assertEquals(2, next.getList().size());
        assertEquals("201-1-11", next.getList().get(0).getId());
    }

    @Test
    public void unknownSeriesGivesAFailedResponse() throws Exception {
        MutableLiveData<EpisodeResponse> data = new MutableLiveData<>();
        videos.apiService.getPage("serie", "999", "1", "").enqueue(new EpisodesCallback(videos, data));
        assertFalse(await(data).isSuccess());
    }

    @Test
    public void playerListsServersAndCanLeaveOutTheSecond() throws Exception {
        VideoViewModel viewModel = new VideoViewModel(videos);
        PlayerResponse both = await(viewModel.loadVideo("101", "FILME", false, false));
        assertTrue(both.isSuccess());
        assertEquals(2, both.getPlayer().getOptions().size());

        PlayerResponse one = await(viewModel.loadVideo("101", "FILME", true, false));
        assertEquals(1, one.getPlayer().getOptions().size());
        assertEquals("Dublado", one.getPlayer().getOptions().get(0).getName());
    }

    @Test
    public void favouriteTogglesOnTheServerAndInTheLocalList() throws Exception {
        VideoViewModel viewModel = new VideoViewModel(videos);
        Video video = new Video();
        video.setId("102");
        video.setName("Corrida Contra o Tempo");

        assertTrue(await(viewModel.updateUserList("favoritos", "1", video)));
        LiveData<List<Video>> favourites = videos.favoriteDao.getFavorites(100);
        favourites.observeForever(list -> { });
        assertEquals("102", await(favourites).get(0).getId());

        video.setFavorite(true);
        assertTrue(await(viewModel.updateUserList("favoritos", "1", video)));
        for (int i = 0; i < 50 && !favourites.getValue().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(favourites.getValue().isEmpty());
    }

    @Test
    public void requestIsListedAndCountedOncePerUser() throws Exception {
        UserViewModel viewModel = new UserViewModel(users);
        Tmdb tmdb = new Tmdb();
        tmdb.setId("900500");
        tmdb.setName("Ventos do Norte");
        tmdb.setPoster("/ventos.jpg");
        tmdb.setType("movie");
        tmdb.setYear("2025");

        assertTrue(await(viewModel.sendPedido(PedidoRequest.fromTmdb(tmdb, "1"))).isSuccess());
        PedidosResponse again = await(viewModel.sendPedido(PedidoRequest.fromTmdb(tmdb, "1")));
        assertFalse(again.isSuccess());
        assertFalse(again.getMessage().isEmpty());

        MutableLiveData<PedidosResponse> page = new MutableLiveData<>();
        users.apiService.getRequests(1).enqueue(new PedidosResultCallback(users, page));
        Pedido listed = null;
        for (Pedido pedido : await(page).getPedidos()) {
            if (pedido.getName().equals("Ventos do Norte")) listed = pedido;
        }
        assertNotNull(listed);
        assertEquals(1, listed.getCount());
    }

    @Test
    public void accountCarriesTheUsersLists() throws Exception {
        MutableLiveData<UserResponse> data = new MutableLiveData<>();
        users.apiService.getAccount("1").enqueue(new RepositoryCallback(users, data));
        UserResponse account = await(data);
        assertTrue(account.isSuccess());
        assertEquals(3, account.getUser().getPoints());
        assertEquals("101", account.getFavorites().get(0).getId());
        assertEquals("201", account.getMyList().get(0).getId());
        assertEquals("201", account.getViewed().get(0).getId());
    }

    @Test
    public void rewardRaisesThePointsShown() throws Exception {
        PointsResponse reward = await(new UserViewModel(users).rewardUser("1"));
        assertTrue(reward.isSuccess());
        assertFalse(reward.getMessage().isEmpty());

        MutableLiveData<PointsResponse> points = new MutableLiveData<>();
        users.apiService.getPoints("1").enqueue(new ReceivedPointsCallback(users, points));
        assertEquals("4 pontos", await(points).getText());
        assertTrue(points.getValue().isEnable());
    }
}
