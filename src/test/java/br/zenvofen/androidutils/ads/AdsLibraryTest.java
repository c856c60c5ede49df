/*
 * Runs the ads library under Robolectric for each network name, with ad settings taken from a JSON
 * file parsed through the app's own ConfigCallback. Each test builds banners, interstitials or
 * rewarded controllers from that config. It then drains the main looper with idle() so that posted
 * work and listener callbacks run, and counts the listener calls. config() sets every config to
 * show an ad on each click, so a single click reaches the ad path.
 */
package br.zenvofen.androidutils.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import br.zenvofen.androidutils.ads.banner.AdMobBannerAd;
import br.zenvofen.androidutils.ads.banner.AdsBannerView;
import br.zenvofen.androidutils.ads.banner.FacebookBannerAd;
import br.zenvofen.androidutils.ads.entities.AdUnitConfig;
import br.zenvofen.androidutils.ads.intertitial.FacebookInterstitial;
import br.zenvofen.androidutils.ads.intertitial.InterstitialAdFactory;
import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;
import br.zenvofen.androidutils.ads.intertitial.UnityInterstitial;
import br.zenvofen.androidutils.ads.rewarded.MaxRewardedManager;
import br.zenvofen.androidutils.ads.rewarded.PangleRewardedManager;
import br.zenvofen.androidutils.ads.rewarded.RewardedController;

import com.dorlevan.gt.data.repository.ConfigCallback;
import com.dorlevan.gt.data.response.ConfigResponse;
import com.dorlevan.gt.ui.fragment.RewardListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import retrofit2.Response;

/** The ads library over each network's stand-in, with the config the app parses from its server. */
@RunWith(RobolectricTestRunner.class)
public class AdsLibraryTest {
    /**
     * Networks used by the banner test; the interstitial test adds NONE, which loads no ad.
     */
    private static final String[] NETWORKS = {"ADMOB", "FACEBOOK", "UNITY", "APPLOVIN", "PANGLE"};

    private Activity activity;

    @Before
    public void setUp() {
        // A created, started and resumed activity serves as the host the ad classes are built
        // with.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The ads section of the stand-in server's config, through ConfigCallback, showing an ad on every click. */
    private static AdUnitConfig config(String adsType) throws Exception {
        // Read relative to the test's working directory; only the file's config object is kept.
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/standin/server/data.json")),
                StandardCharsets.UTF_8)).getJSONObject("config");
        // The chained puts change the parsed object in place, so the JSON handed to the callback
        // carries these three overrides.
        json.getJSONObject("ads").put("adsType", adsType).put("fromClick", true).put("saltClickNumber", 1);
        MutableLiveData<ConfigResponse> result = new MutableLiveData<>();
        // A null repository and a null call are enough here: the callback only gets a successful
        // Retrofit response wrapping the JSON text.
        new ConfigCallback(null, result).onResponse(null, Response.success(json.toString()));
        // Runs anything the callback posted before the parsed value is read.
        idle();
        return result.getValue().getConfig().getAds();
    }

    private static void idle() {
        // Runs the main looper's queued tasks that are due, so posted callbacks fire before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerLoadsOnEachNetwork() throws Exception {
        for (String network : NETWORKS) {
            AdsBannerView banner = new AdsBannerView(activity);
            // A one-element array, because the anonymous listener can change only the contents of
            // an effectively final variable.
            int[] loaded = {0};
            banner.setAdsBannerListener(new AdsBannerView.BannerListener() {
                @Override
                public void onAdsFailed(String error) {
                    fail(network + ": " + error);
                }

                @Override
                public void onAdsLoaded() {
                    loaded[0]++;
                }
            });
            banner.loadBanner(activity, config(network));
            idle();
            // The network name is the assertion message, so a failure points to the network that
            // broke.
            assertEquals(network, 1, loaded[0]);
            assertTrue(network, ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
            if (network.equals("PANGLE")) {
                // The banner wraps its ad view, here the stand-in's empty one: it takes none of the screen.
                banner.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(1280, MeasureSpec.AT_MOST));
                assertEquals(0, banner.getMeasuredHeight());
            }
        }
    }

    @Test
    public void sequenceBannersTakeTheAvailableNetworksInTurn() throws Exception {
        AdUnitConfig config = config("SEQUENCE");
        AdsBannerView banner = new AdsBannerView(activity);
        // In SEQUENCE mode each loadBanner moves on to the next network: the first call gives
        // AdMobBannerAd, the second FacebookBannerAd.
        banner.loadBanner(activity, config);
        assertTrue(banner.bannerAd instanceof AdMobBannerAd);
        banner.loadBanner(activity, config);
        assertTrue(banner.bannerAd instanceof FacebookBannerAd);
    }

    /** The action runs once whether the ad is not loaded yet or is shown and closed. */
    @Test
    public void interstitialClickRunsItsActionOnceOnEveryNetwork() throws Exception {
        // NONE is included because the click action must still run when no network is set.
        for (String network : new String[]{"ADMOB", "FACEBOOK", "UNITY", "APPLOVIN", "PANGLE", "NONE"}) {
            AdsManager manager = new AdsManager(activity, config(network));
            int[] runs = {0};
            InterstitialListener action = new InterstitialListener() {
                @Override
                public void onAdFailed(String message) {
                }

                @Override
                public void onAdClosed() {
                    runs[0]++;
                }

                @Override
                public void onAdLoaded(boolean firstLoad) {
                }
            };
            manager.showInterstitial(action);
            idle();
            // Before any load, the click goes straight to onAdClosed, which is the action.
            assertEquals(network + " before a load", 1, runs[0]);

            // The reload timer starts the load; after idle every network reports loaded, while
            // NONE stays unloaded.
            manager.startReloadTimer();
            idle();
            assertEquals(network, !network.equals("NONE"), manager.interstitial.isLoaded());
            manager.showInterstitial(action);
            idle();
            // The second run comes from the loaded ad being shown and then closed, which brings
            // runs to 2.
            assertEquals(network + " after a load", 2, runs[0]);
        }
    }

    /** The shared interstitial outlives the screen it was made on: it keeps no activity it can do without. */
    @Test
    public void facebookInterstitialKeepsNoActivity() throws Exception {
        // Cleared first, so the factory builds a new instance rather than returning one left by an
        // earlier test.
        FacebookInterstitial.sharedInstance = null;
        FacebookInterstitial ad = (FacebookInterstitial) InterstitialAdFactory.createInterstitial(activity, config("FACEBOOK"));
        // The ad holds the same object as the application context, so it keeps no reference to the
        // activity.
        assertSame(activity.getApplicationContext(), ad.context);
    }

    /** Once the SDK is up, a load is requested with or without a listener, and reported only when it completes. */
    @Test
    public void unityLoadIsReportedOnlyOnceLoaded() throws Exception {
        AdUnitConfig config = config("UNITY");
        // The first load brings the SDK up; the two later ads load after that.
        new UnityInterstitial(activity, config).loadAds();
        idle();
        UnityInterstitial unheard = new UnityInterstitial(activity, config);
        // No listener is set, yet isLoaded must still become true.
        unheard.loadAds();
        idle();
        assertTrue(unheard.isLoaded());

        UnityInterstitial ad = new UnityInterstitial(activity, config);
        int[] loads = {0};
        ad.setListener(new InterstitialListener() {
            @Override
            public void onAdFailed(String message) {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded(boolean firstLoad) {
                loads[0]++;
            }
        });
        ad.loadAds();
        // loadAds reports nothing synchronously; the load event arrives only once the looper runs.
        assertEquals(0, loads[0]);
        idle();
        assertEquals(1, loads[0]);
    }

    @Test
    public void rewardedShowGrantsTheReward() throws Exception {
        AdUnitConfig config = config("PANGLE");
        // Both controllers share the same config and go through the same checks.
        for (RewardedController controller : new RewardedController[]{
                new MaxRewardedManager(activity, config), new PangleRewardedManager(activity, config)}) {
            String name = controller.getClass().getSimpleName();
            // Two counters declared together, each a one-element array the listener can increment.
            int[] rewards = {0}, notAvailable = {0};
            controller.setCallback(new RewardListener() {
                @Override
                public void onRewarded() {
                    rewards[0]++;
                }

                @Override
                public void onAdNotAvailable() {
                    notAvailable[0]++;
                }
            });
            // Showing before any load finds no ad, so onAdNotAvailable fires once and no reward is
            // given.
            controller.show();
            assertEquals(name, 1, notAvailable[0]);

            controller.loadAds();
            idle();
            controller.show();
            idle();
            assertEquals(name, 1, rewards[0]);
            // notAvailable stays at 1: the show after a load grants exactly one reward without
            // reporting that no ad is available.
            assertEquals(name, 1, notAvailable[0]);
        }
    }
}
