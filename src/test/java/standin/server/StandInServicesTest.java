package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.data.network.ApiService;
import com.dorlevan.gt.data.network.AuxApiService;
import com.dorlevan.gt.data.network.IpApiService;
import com.dorlevan.gt.data.network.ServiceHolder;
import com.dorlevan.gt.data.repository.ConfigRepository;
import com.dorlevan.gt.data.repository.HomeCallback;
import com.dorlevan.gt.data.repository.MainRepository;
import com.dorlevan.gt.data.repository.RemoteDataSource;
import com.dorlevan.gt.data.repository.RepositoryCallback;
import com.dorlevan.gt.data.repository.TmdbCallback;
import com.dorlevan.gt.data.response.ConfigResponse;
import com.dorlevan.gt.data.response.HomeResponse;
import com.dorlevan.gt.data.response.TmdbResponse;
import com.dorlevan.gt.data.response.UserResponse;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.viewmodel.HomePageViewModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Each service of the stand-in server, read through the app's own services and callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInServicesTest {
    private StandInServer server;
    private Retrofit retrofit;
    private ConfigUtils configUtils;
    private MainRepository repository;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        retrofit = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(ScalarsConverterFactory.create()).build();
        configUtils = ConfigUtils.getInstance(RuntimeEnvironment.getApplication());
        repository = new MainRepository(retrofit.create(ApiService.class), retrofit.create(IpApiService.class),
                retrofit.create(AuxApiService.class), null, configUtils);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The value a callback posts, running the main looper until it arrives. */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer from the stand-in", data.getValue());
        return data.getValue();
    }

    @Test
    public void configAndIpLookupLetTheLocalCallerIn() throws Exception {
        HomePageViewModel viewModel = new HomePageViewModel(repository);
        ConfigResponse config = await(viewModel.getConfig());
        assertTrue(config.isSuccess());
        assertTrue(config.getConfig().getAds().randomRange > 0);
        assertEquals(server.baseUrl() + "download/app-update.apk", config.getConfig().getUpdateMessage().getUrl());
        configUtils.setConfig(config.getConfig());

        IPJson ip = await(viewModel.getStartupState());
        assertTrue(ip.isSuccess());
        assertEquals("127.0.0.1", configUtils.getUserIP());
        assertTrue(AppUtils.isValidUserAccess(RuntimeEnvironment.getApplication(), ip));
    }

    @Test
    public void homeIsBuiltFromTheCatalog() throws Exception {
        MutableLiveData<HomeResponse> data = new MutableLiveData<>();
        repository.apiService.getHome().enqueue(new HomeCallback(repository, data));
        HomeResponse home = await(data);
        assertTrue(home.isSuccess());
        assertFalse(home.getBanners().isEmpty());
        assertEquals("Lançamentos", home.getSections().get(0).getTitle());
        assertFalse(home.getSections().get(0).getData().isEmpty());
        assertFalse(home.getEpisodes().isEmpty());
        assertFalse(home.getGenres().isEmpty());
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        ConfigRepository users = new ConfigRepository(repository.apiService, configUtils);
        MutableLiveData<UserResponse> wrong = new MutableLiveData<>();
        users.apiService.login("demo", "wrong", "").enqueue(new RepositoryCallback(users, wrong));
        assertFalse(await(wrong).isSuccess());
        assertEquals("Senha incorreta.", wrong.getValue().getMessage());

        MutableLiveData<UserResponse> right = new MutableLiveData<>();
        users.apiService.login("demo", "demo123", "").enqueue(new RepositoryCallback(users, right));
        assertTrue(await(right).isSuccess());
        assertEquals("demo", right.getValue().getUser().getDisplayName());
    }

    @Test
    public void tmdbSearchFindsOnlyMatchingTitles() throws Exception {
        ServiceHolder tmdb = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build().create(ServiceHolder.class);
        MutableLiveData<TmdbResponse> data = new MutableLiveData<>();
        tmdb.search("movie", "maré", 1).enqueue(new TmdbCallback(new RemoteDataSource(tmdb), "movie", data));
        TmdbResponse response = await(data);
        List<String> titles = new ArrayList<>();
        for (Tmdb item : response.getData()) {
            titles.add(item.getTitle());
            assertEquals("movie", item.getType());
        }
        assertEquals(List.of("Maré Alta", "Maré Vermelha"), titles);
    }
}
