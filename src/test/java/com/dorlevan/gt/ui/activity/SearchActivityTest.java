/*
 * Drives SearchActivity under Robolectric while the server from StandInSetup runs, started before
 * each test and stopped after it. Catalog searches arrive either through the key-list-query extra
 * or from MainActivity's toolbar search. Each test then waits, through catalogTab or await, for a
 * tab's request to answer before reading its adapter items through names. The key-from-tmdb extra
 * switches to the SearchPagerAdapter tabs, where the test also scrolls to trigger paging and waits
 * for the app's OkHttp dispatcher to drain.
 */
package com.dorlevan.gt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.server.StandInSetup.await;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.AppComponent;
import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.MainApplication;

import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.databinding.ListBinding;
import com.dorlevan.gt.databinding.ListContentBinding;
import com.dorlevan.gt.ui.adapter.HomeTabsAdapter;
import com.dorlevan.gt.ui.adapter.SearchPagerAdapter;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.fragment.SearchFragment;
import com.dorlevan.gt.ui.fragment.TmdbSearchFragment;
import com.dorlevan.gt.ui.tools.EndlessRecyclerViewListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import standin.server.StandInServer;
import standin.server.StandInSetup;

/**
 * The search screen against the stand-in: "do" is in 104 and 107 (filmes), 203 (series) and 301
 * (animes); TMDB "maré" finds two movies and one tv show, all on page 1.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * The Robolectric Application, used to read colors and to reach the app's generated dependency
     * component.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Held per test so tearDown stops the same server that setUp started.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server and tearDown stops it, so no two tests share one.
        server = StandInSetup.start();
    }

    @After
    public void tearDown() {
        StandInSetup.stop(server);
    }

    /**
     * Points any intent at SearchActivity, including one captured from another activity, and runs
     * the activity through setup() so its views exist when it is returned.
     */
    private static SearchActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), SearchActivity.class);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /**
     * Turns adapter items into comparable strings: a Video gives its id, and a Tmdb entry gives
     * its title, or its name when the title is null. Any other item type fails the Tmdb cast with
     * a ClassCastException.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((ItemAdapter<?, ?>) list.getAdapter()).items) {
            if (item instanceof Video) names.add(((Video) item).getId());
            else names.add(((Tmdb) item).getTitle() != null ? ((Tmdb) item).getTitle() : ((Tmdb) item).getName());
        }
        return names;
    }

    /** The catalog tab at the position, once its search has answered (loading hidden). */
    private static SearchFragment catalogTab(SearchActivity activity, int position) throws InterruptedException {
        // Selecting the page without smooth scrolling makes it current at once.
        activity.binding.viewPager.setCurrentItem(position, false);
        // The adapter's fragment list is indexed like the pager positions, and the cast requires
        // every catalog tab to be a SearchFragment.
        SearchFragment tab = (SearchFragment) ((HomeTabsAdapter) activity.binding.viewPager.getAdapter()).fragments.get(position);
        // binding stays null until the fragment's view exists, so it is checked before the
        // holder's visibility is read.
        await(() -> tab.binding != null && ((ListBinding) tab.binding).holder.getRoot().getVisibility() == View.GONE);
        return tab;
    }

    /** Started from the main screen's toolbar search, as the app does. */
    @Test
    public void catalogSearchFindsTheMatchingTitlesOfEachType() throws Exception {
        // MainActivity is set up first so its toolbar menu exists, and the idle lets posted
        // main-looper work run before the menu is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MenuItem search = main.binding.toolbar.getMenu().findItem(R.id.action_search);
        // The action view is expanded before the query is set; passing true submits it, and the
        // intent that starts is picked up below.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("do", true);
        // Robolectric records the started intent but launches nothing, so the intent is replayed
        // into SearchActivity by hand.
        SearchActivity activity = open(shadowOf(main).getNextStartedActivity());
        assertEquals("do", activity.binding.toolbar.getTitle().toString());
        // Three tabs, one per catalog type, read below at positions 0, 1 and 2.
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        // Each tab is checked only after catalogTab has waited for its own request, and ids 104
        // and 107 must come in that order.
        assertEquals(List.of("104", "107"), names(((ListBinding) catalogTab(activity, 0).binding).recycler));
        assertEquals(List.of("203"), names(((ListBinding) catalogTab(activity, 1).binding).recycler));
        assertEquals(List.of("301"), names(((ListBinding) catalogTab(activity, 2).binding).recycler));
        // Only the selected tab has the selected background.
        int selected = app.getColor(R.color.tab_selected);
        // catalogTab last selected position 2, so tab view 2 must carry the selected color and tab
        // view 0 must not; each background is read as a GradientDrawable's default color.
        assertEquals(selected, ((GradientDrawable) activity.tabViews.get(2).getBackground()).getColor().getDefaultColor());
        assertNotEquals(selected, ((GradientDrawable) activity.tabViews.get(0).getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void tappingAResultOpensItsDetails() throws Exception {
        // Opened directly with the query extra, without going through MainActivity.
        SearchActivity activity = open(new Intent().putExtra("key-list-query", "lâmina"));
        RecyclerView list = ((ListBinding) catalogTab(activity, 2).binding).recycler;
        // Rows exist only after layout, so the wait is on child views rather than adapter items,
        // and exactly one row is expected.
        await(() -> list.getChildCount() == 1);
        // The click must start DetailsActivity with the clicked Video under key-video.
        list.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("301", ((Video) details.getParcelableExtra("key-video")).getId());
    }

    @Test
    public void searchWithoutMatchShowsNotFound() throws Exception {
        // A query that matches nothing in the catalog.
        SearchActivity activity = open(new Intent().putExtra("key-list-query", "submarino"));
        SearchFragment tab = catalogTab(activity, 0);
        // catalogTab has already waited for the loading holder to hide; with an empty answer the
        // lottie view must show and the list must hold no items.
        assertEquals(View.VISIBLE, ((ListBinding) tab.binding).lottieAnimation.getRoot().getVisibility());
        assertTrue(names(((ListBinding) tab.binding).recycler).isEmpty());
    }

    @Test
    public void tmdbSearchListsMoviesAndTvAndLoadsTheNextPageOnScroll() throws Exception {
        // key-from-tmdb makes the pager use a SearchPagerAdapter instead of HomeTabsAdapter.
        SearchActivity activity = open(new Intent().putExtra("key-list-query", "maré").putExtra("key-from-tmdb", true));
        List<?> tabs = ((SearchPagerAdapter) activity.binding.viewPager.getAdapter()).fragments;
        // Tab 0 lists movies and tab 1 lists tv results, as the titles asserted below show.
        TmdbSearchFragment movies = (TmdbSearchFragment) tabs.get(0);
        // resultsAdapter is created later, so it is null-checked before its size; page 1 brings
        // two movies.
        await(() -> movies.resultsAdapter != null && movies.resultsAdapter.items.size() == 2);
        RecyclerView list = ((ListContentBinding) movies.binding).recycler;
        assertEquals(List.of("Maré Alta", "Maré Vermelha"), names(list));

        // The list ends within the screen: the scroll listener asks for page 2, which is empty,
        // and once it has answered the page-1 titles are still there.
        list.scrollBy(0, 100);
        // Found by reflection because RecyclerView offers no getter for its scroll listeners.
        EndlessRecyclerViewListener paging = scrollListener(list);
        // The dispatcher of the app component's OkHttp client, read so the wait can require that
        // no call is queued or running.
        Dispatcher network = ((AppComponent) ((MainApplication) app).generatedComponent()).okHttpClientProvider.get().dispatcher();
        // currentPage reaching 2 is not enough, because the page-2 request may still be in flight;
        // the wait also needs zero running and queued calls before the list is read again.
        await(() -> paging.currentPage == 2 && network.runningCallsCount() + network.queuedCallsCount() == 0);
        assertEquals(List.of("Maré Alta", "Maré Vermelha"), names(list));
        // An empty later page must not bring up the not-found animation while page-1 results
        // remain.
        assertEquals(View.GONE, ((ListContentBinding) movies.binding).lottieAnimation.getRoot().getVisibility());

        // Switching to tab 1 lets the tv fragment load its own results, and one show is expected.
        activity.binding.viewPager.setCurrentItem(1, false);
        TmdbSearchFragment tv = (TmdbSearchFragment) tabs.get(1);
        await(() -> tv.resultsAdapter != null && tv.resultsAdapter.items.size() == 1);
        assertEquals(List.of("Maré de Azar"), names(((ListContentBinding) tv.binding).recycler));
    }

    /**
     * Reads RecyclerView's private mScrollListeners list and returns the first
     * EndlessRecyclerViewListener in it. It throws an AssertionError when none was added, or a
     * reflection exception if the field is absent; the unchecked cast is on that list.
     */
    @SuppressWarnings("unchecked")
    private static EndlessRecyclerViewListener scrollListener(RecyclerView list) throws Exception {
        java.lang.reflect.Field field = RecyclerView.class.getDeclaredField("mScrollListeners");
        field.setAccessible(true);
        for (RecyclerView.OnScrollListener listener : (List<RecyclerView.OnScrollListener>) field.get(list)) {
            if (listener instanceof EndlessRecyclerViewListener) return (EndlessRecyclerViewListener) listener;
        }
        throw new AssertionError("no endless scroll listener");
    }
}
