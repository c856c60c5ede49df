/*
 * Robolectric tests for the requests tab, position 3 of MainActivity's pager, against a local
 * server. The tab has its own inner pager: page 0 is NewRequestFragment, with the points button, a
 * rewarded ad and the TMDB search form, and page 1 is SolicitedRequestsFragment, a paged list of
 * existing requests with pull to refresh. requestPage builds the activity into the main field,
 * which find and requestTmdbMovie then use, so those may only be called after requestPage.
 * requestTmdbMovie takes the SearchActivity intent that the search button records and builds that
 * activity itself, because Robolectric records started activities and does not launch them. setUp
 * clears the rewarded-ad singleton and the stored user, so each test starts signed out until it
 * calls logIn.
 */
package com.dorlevan.gt.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.server.StandInSetup.await;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.zenvofen.androidutils.ads.rewarded.PangleRewardedManager;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.data.model.Pedido;
import com.dorlevan.gt.data.model.User;
import com.dorlevan.gt.databinding.ListContentBinding;
import com.dorlevan.gt.databinding.PagerBinding;
import com.dorlevan.gt.databinding.RefreshListBinding;
import com.dorlevan.gt.databinding.SearchBinding;
import com.dorlevan.gt.ui.activity.SearchActivity;
import com.dorlevan.gt.ui.adapter.SearchPagerAdapter;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import standin.server.StandInServer;
import standin.server.StandInSetup;

/**
 * The Requests tab of the main screen against the stand-in (user "1" has 3 points; the requests are
 * "Maré Alta" x3 and "Terra de Ninguém" x1; TMDB "maré" finds "Maré Alta" and "Maré Vermelha").
 */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /**
     * Set by each requestPage call; a second call replaces it with a newly built activity.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StandInSetup.start();
        // Clears the static rewarded-ad manager so that each test loads its own ad.
        PangleRewardedManager.instance = null;
        UserUtils.getInstance(app).clean();
    }

    @After
    public void tearDown() {
        StandInSetup.stop(server);
    }

    /**
     * A user with only an id is enough to count as signed in; the points and other data come from
     * the server.
     */
    private void logIn() {
        User user = new User();
        user.setId("1");
        UserUtils.getInstance(app).setUser(user);
    }

    /** Opens the Requests tab of the main screen on the given page and returns that page. */
    private <T extends Fragment> T requestPage(int page, Class<T> type) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.viewPager.setCurrentItem(3, false);
        // The inner pager can be used only once the requests fragment has been created and has its
        // view.
        await(() -> main.requestFragment != null && main.requestFragment.getView() != null);
        ((PagerBinding) main.requestFragment.binding).pager.setCurrentItem(page, false);
        // After the inner page is selected, its fragment gets a view later, so it is polled for.
        await(() -> find(type) != null);
        return find(type);
    }

    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }

    private static String toastText() {
        // Returns an empty string when no toast exists, so await conditions can poll before any
        // toast has been shown.
        if (ShadowToast.getLatestToast() == null) return "";
        return ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).findViewById(R.id.text_toast)).getText().toString();
    }

    /** Searches TMDB from the new-request page and taps "request" on the movie result at the index. */
    private void requestTmdbMovie(int index) throws InterruptedException {
        SearchBinding form = (SearchBinding) requestPage(0, NewRequestFragment.class).binding;
        form.edtQuery.setText("maré");
        form.btnSearch.performClick();
        // The search button starts SearchActivity, and Robolectric records the intent instead of
        // launching it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // The first fragment of the search pager is the movie results tab.
        TmdbSearchFragment movies = (TmdbSearchFragment) ((SearchPagerAdapter) search.binding.viewPager.getAdapter()).fragments.get(0);
        await(() -> movies.resultsAdapter != null && movies.resultsAdapter.items.size() == 2);
        RecyclerView list = ((ListContentBinding) movies.binding).recycler;
        // Both results must be laid out as child views before a row's button can be clicked by
        // index.
        await(() -> list.getChildCount() == 2);
        list.getChildAt(index).findViewById(R.id.btn_request).performClick();
        // Idling lets the click's dialog or request start before the callers check for its
        // outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pointsShowAndTheRewardedAdAddsOne() throws Exception {
        logIn();
        NewRequestFragment fragment = requestPage(0, NewRequestFragment.class);
        SearchBinding binding = (SearchBinding) fragment.binding;
        // The button text shows the 3 points the server holds for user 1.
        await(() -> "3 pontos".contentEquals(binding.btnRequestPoints.getText()));

        // The points button is clicked only after the rewarded ad has loaded.
        await(() -> ((PangleRewardedManager) fragment.rewardedAd).rewardedAd != null);
        binding.btnRequestPoints.performClick();
        // Watching the ad adds one point, so the toast reports 3 + 1 = 4.
        await(() -> "+1 ponto! Você tem 4 pontos.".equals(toastText()));
    }

    @Test
    public void loggedOutUserIsToldToLogInAndAnEmptyQueryIsRefused() throws Exception {
        SearchBinding binding = (SearchBinding) requestPage(0, NewRequestFragment.class).binding;
        binding.btnSearch.performClick();
        assertEquals(app.getString(R.string.query_empty), toastText());
        // An empty query shows the query_empty toast and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        binding.btnRequestPoints.performClick();
        // While signed out, the points button shows the login prompt.
        assertEquals(app.getString(R.string.message_login), toastText());

        // The toast is reset so that the wait below can only pass on a toast raised by the
        // request.
        ShadowToast.reset();
        requestTmdbMovie(1);
        await(() -> app.getString(R.string.message_login).equals(toastText()));
    }

    @Test
    public void requestedTitleAppearsInTheListWithItsCount() throws Exception {
        logIn();
        requestTmdbMovie(1);
        // Any toast means the request's answer has been handled before the list page is opened.
        await(() -> toastText().length() > 0);

        SolicitedRequestsFragment fragment = requestPage(1, SolicitedRequestsFragment.class);
        RecyclerView list = ((RefreshListBinding) fragment.binding).recycler;
        // Three rows: the two requests the server already held plus the one just made.
        await(() -> fragment.requestAdapter.getItemCount() == 3);
        Pedido asked = null;
        for (Object item : fragment.requestAdapter.items) {
            if ("Maré Vermelha".equals(((Pedido) item).getName())) asked = (Pedido) item;
        }
        // A title requested for the first time has a count of 1.
        assertEquals(1, asked.getCount());

        // The row's button asks again; user 1 already asked for the first title, so the backend's
        // refusal is shown and the dialog closes.
        await(() -> list.getChildCount() > 0);
        // The toast is reset so that the wait below sees only the answer to this second request.
        ShadowToast.reset();
        list.getChildAt(0).findViewById(R.id.btn_request).performClick();
        await(() -> toastText().length() > 0 && !fragment.loadingDialog.isShowing());
    }

    @Test
    public void listPagesAndStartsOverOnRefresh() throws Exception {
        // An ApiService is built directly against the server so that requests can be added without
        // going through the UI.
        com.dorlevan.gt.data.network.ApiService api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(com.dorlevan.gt.data.network.ApiService.class);
        // Nine more titles on the backend: eleven requests, ten a page.
        for (int i = 1; i <= 9; i++) {
            // Nine new titles plus the two already held make eleven requests, one more than the
            // ten that fit on a page.
            assertTrue(api.addRequest("Título " + i, "70000" + i, "/p.jpg", "movie", "2020", "1").execute().isSuccessful());
        }
        SolicitedRequestsFragment fragment = requestPage(1, SolicitedRequestsFragment.class);
        RecyclerView list = ((RefreshListBinding) fragment.binding).recycler;
        // The first page holds ten of the eleven requests.
        await(() -> fragment.requestAdapter.getItemCount() == 10);
        // Scrolling to the end asks for page 2, which is appended.
        list.scrollToPosition(9);
        // Showing the last row makes the list fetch page 2, whose one request is appended: 10 + 1
        // = 11.
        await(() -> fragment.requestAdapter.getItemCount() == 11);

        // A twelfth title; pull to refresh replaces the list with page 1, and paging starts over.
        assertTrue(api.addRequest("Título 10", "700010", "/p.jpg", "movie", "2020", "1").execute().isSuccessful());
        // No swipe gesture is available here, so the listener the fragment installed is read from
        // SwipeRefreshLayout's private mListener field and onRefresh is called directly.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(((RefreshListBinding) fragment.binding).innerRefresh)).onRefresh();
        list.scrollToPosition(0);
        // Waiting until refreshing has stopped and the count is back to ten shows that page 1
        // replaced the list rather than being appended to it.
        await(() -> !fragment.isRefreshing && fragment.requestAdapter.getItemCount() == 10);
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The count can reach 12 only if page 2, now holding two requests, is fetched again after
        // the refresh.
        await(() -> fragment.requestAdapter.getItemCount() == 12);
    }
}
