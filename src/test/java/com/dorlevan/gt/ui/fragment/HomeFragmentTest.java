/*
 * Robolectric tests for HomeFragment as MainActivity shows it, backed by a local server. setUp
 * starts the server directly, puts its base URL in the netcorp.server system property, fetches the
 * config through AuxApiService and ConfigCallback as the splash does, and stores it in ConfigUtils
 * with access marked valid. The tests then wait for the fragment's adapters to fill and check
 * three things: a banner tap starts DetailsActivity with that video, a section's "more" tap starts
 * ListActivity with its title, type and id, and an IP blocked by the config keeps the
 * continue-watching container hidden. The static ads manager and both database handles are cleared
 * so that no earlier test's state carries over.
 */
package com.dorlevan.gt.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.server.StandInSetup.await;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.zenvofen.androidutils.ads.AdsManager;

import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.data.db.RecentsDatabase;
import com.dorlevan.gt.data.db.VideoDatabase;
import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.network.AuxApiService;
import com.dorlevan.gt.data.repository.ConfigCallback;
import com.dorlevan.gt.data.response.ConfigResponse;
import com.dorlevan.gt.databinding.HomeBinding;
import com.dorlevan.gt.databinding.VideosSectionBinding;
import com.dorlevan.gt.ui.activity.DetailsActivity;
import com.dorlevan.gt.ui.activity.ListActivity;
import com.dorlevan.gt.ui.adapter.SectionListAdapter;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import standin.server.StandInServer;

/**
 * The main screen's Home tab as the app shows it after the splash, filled from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /**
     * Kept so a test can change the validation settings and store the config again before building
     * the activity.
     */
    private Config config;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        // The property is cleared in tearDown so that no later test sees this server's URL.
        System.setProperty("netcorp.server", server.baseUrl());
        AdsManager.instance = null;
        RecentsDatabase.instance = null;
        VideoDatabase.instance = null;
        // The config as the splash stores it.
        AuxApiService aux = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(AuxApiService.class);
        // ConfigCallback writes the parsed response into this LiveData, and the enqueued call
        // completes asynchronously, so the value is polled for below.
        MutableLiveData<ConfigResponse> answer = new MutableLiveData<>();
        aux.getConfig().enqueue(new ConfigCallback(null, answer));
        await(() -> answer.getValue() != null);
        config = answer.getValue().getConfig();
        ConfigUtils.getInstance(app).setConfig(config);
        // The config and access flag are stored before any activity is built, since each test
        // builds MainActivity after setUp.
        ConfigUtils.getInstance(app).setValidAccess(true);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("netcorp.server");
    }

    private HomeFragment openHome(MainActivity activity) throws InterruptedException {
        // Polls until a HomeFragment exists and has a view; the lookup afterwards filters on type
        // only and takes the first match.
        await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeFragment && f.getView() != null));
        return (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
    }

    /**
     * A view holder exists only after its row has been laid out, so it is polled for before being
     * returned.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void tappingABannerOpensItsDetails() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = openHome(activity);
        HomeBinding binding = home.binding;
        // Polls until the banner adapter exists and holds at least one video.
        await(() -> home.bannerAdapter != null && home.bannerAdapter.getItemCount() > 0);
        // The loading animation is gone once banners have arrived.
        assertEquals(View.GONE, binding.lottieAnimation.getRoot().getVisibility());

        Video banner = (Video) home.bannerAdapter.items.get(0);
        // The pager's first child is a RecyclerView, and clicking its row 0 opens the first
        // banner.
        row((RecyclerView) binding.pager.getChildAt(0), 0).itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent carries the video as the Parcelable extra "key-video", and it must
        // have the same id as the tapped banner.
        Video opened = intent.getParcelableExtra("key-video");
        assertEquals(banner.getId(), opened.getId());
    }

    @Test
    public void moreOnASectionOpensItsListWithTitleAndType() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = openHome(activity);
        RecyclerView sections = home.binding.recyclerFourth;
        await(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        SectionListAdapter adapter = (SectionListAdapter) sections.getAdapter();
        // The last section titled "Séries" wins; if none has that title, position stays -1 and the
        // row lookup below cannot succeed.
        int position = -1;
        for (int i = 0; i < adapter.items.size(); i++) {
            if (((Section) adapter.items.get(i)).getTitle().equals("S\u00e9ries")) position = i;
        }

        VideosSectionBinding row = (VideosSectionBinding) ((com.dorlevan.gt.ui.base.ItemAdapter.Holder)
                row(sections, position)).binding;
        row.textMore.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("S\u00e9ries", intent.getStringExtra("key-list-title"));
        assertEquals("series", intent.getStringExtra("key-list-type"));
        // The intent carries the section's title, its list type "series" and its id "3" under the
        // extra keys shown.
        assertEquals("3", intent.getStringExtra("ley-list-id"));
    }

    @Test
    public void aDeniedIpKeepsContinueWatchingHidden() throws Exception {
        // The stand-in answers the lookup with 127.0.0.1, which the config now blocks.
        config.getValidation().setIpEnabled(true);
        config.getValidation().setIps(Arrays.asList("127.0.0.1"));
        // The changed config is stored again before the activity is built.
        ConfigUtils.getInstance(app).setConfig(config);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = openHome(activity);

        // The access flag turns false once the IP check has run against the lookup's answer.
        await(() -> !ConfigUtils.getInstance(app).isValidAccess());
        // Idling runs the UI updates queued after the access check, before the container's
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.binding.rightContainer.getVisibility());
    }
}
