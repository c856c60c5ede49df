package standin.server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import br.zenvofen.androidutils.ads.AdsManager;

import com.dorlevan.gt.data.network.AuxApiService;
import com.dorlevan.gt.data.repository.ConfigCallback;
import com.dorlevan.gt.data.response.ConfigResponse;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The screen tests' common start: the stand-in server, the app's services pointed at it, and its
 * config stored as the splash stores it; the ads manager is built again from that config.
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
        await(() -> config.getValue() != null);
        ConfigUtils.getInstance(RuntimeEnvironment.getApplication()).setConfig(config.getValue().getConfig());
        AdsManager.instance = null;
        return server;
    }

    /** Runs the main looper, its clock 20 ms on at each turn, until the condition holds; fails after 500 turns. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void stop(StandInServer server) {
        server.stop();
        System.clearProperty("netcorp.server");
    }
}
