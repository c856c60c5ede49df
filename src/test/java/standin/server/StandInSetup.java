package standin.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.network.AuxApiService;
import com.dorlevan.gt.data.repository.ConfigCallback;
import com.dorlevan.gt.data.response.ConfigResponse;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The screen tests' common start: the stand-in server, the app's services pointed at it, and its
 * config stored as the splash stores it.
 */
public final class StandInSetup {
    private StandInSetup() {
    }

    public static StandInServer start() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("netcorp.server", server.baseUrl());
        AuxApiService aux = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(AuxApiService.class);
        MutableLiveData<ConfigResponse> config = new MutableLiveData<>();
        aux.getConfig().enqueue(new ConfigCallback(null, config));
        for (int i = 0; i < 500 && config.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ConfigUtils.getInstance(RuntimeEnvironment.getApplication()).setConfig(config.getValue().getConfig());
        return server;
    }

    public static void stop(StandInServer server) {
        server.stop();
        System.clearProperty("netcorp.server");
    }
}
