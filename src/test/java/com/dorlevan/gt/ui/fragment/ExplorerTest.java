/*
 * Robolectric tests for the explorer page, position 1 of MainActivity's pager, against the catalog
 * of a local server. They cover moving between result pages with the two page-link texts,
 * narrowing results with the type and year filter dialogs, and tapping genre and collection rows,
 * which start ListActivity with extras. shown() waits until the result adapter's first item has an
 * expected id, which tells a newly arrived page apart from the one still on screen. choose() opens
 * a filter dialog by clicking its text, finds the dialog by tag and clicks one item in its
 * AlertDialog list.
 */
package com.dorlevan.gt.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.server.StandInSetup.await;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.databinding.DetailLayoutBinding;
import com.dorlevan.gt.ui.adapter.OrderListAdapter;
import com.dorlevan.gt.ui.dialog.ConfirmDialog;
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

import standin.server.StandInServer;
import standin.server.StandInSetup;

/**
 * The Explorer page of the main screen against the stand-in's catalog (15 videos, 8 a page: 9
 * films, 3 series, 3 animes), through the app's own injection.
 */
@RunWith(RobolectricTestRunner.class)
public class ExplorerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, and access is marked valid before MainActivity is built.
        server = StandInSetup.start();
        ConfigUtils.getInstance(app).setValidAccess(true);
    }

    @After
    public void tearDown() {
        StandInSetup.stop(server);
    }

    private ExplorerFragment explorer() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Passing false skips the smooth scroll, but the fragment's view still arrives later, so
        // find is polled until it returns a fragment.
        activity.binding.viewPager.setCurrentItem(1, false);
        await(() -> find(activity) != null);
        return find(activity);
    }

    /**
     * Returns the first ExplorerFragment that already has a view, or null while none has one.
     */
    private static ExplorerFragment find(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExplorerFragment && fragment.getView() != null) return (ExplorerFragment) fragment;
        }
        return null;
    }

    /** The ids of the videos shown, once a page with the given first id has arrived. */
    private static List<String> shown(DetailLayoutBinding binding, String firstId) throws InterruptedException {
        // Waiting on the first id rather than on the size tells pages apart even when they are the
        // same length; for example, page one starts at 101 and page two at 109.
        await(() -> binding.recyclerThird.getAdapter() != null
                && !((OrderListAdapter) binding.recyclerThird.getAdapter()).items.isEmpty()
                && firstId.equals(((Video) ((OrderListAdapter) binding.recyclerThird.getAdapter()).items.get(0)).getId()));
        // Ids are collected in adapter order, so the callers' list comparisons also check the
        // order.
        List<String> ids = new ArrayList<>();
        for (Object video : ((OrderListAdapter) binding.recyclerThird.getAdapter()).items) ids.add(((Video) video).getId());
        return ids;
    }

    /** Opens a filter's dialog with a click on its text and picks the choice at position. */
    private static ConfirmDialog choose(ExplorerFragment fragment, View filter, int position) {
        // The click opens the dialog through a fragment transaction, which only runs when the main
        // looper is idled.
        filter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Every filter dialog is shown under the same tag, so this finds whichever filter was just
        // opened.
        ConfirmDialog dialog = (ConfirmDialog) fragment.getParentFragmentManager().findFragmentByTag("ExplorerFilterFragment");
        ((AlertDialog) dialog.getDialog()).getListView().performItemClick(null, position, position);
        // Idling delivers the item click, so the filter text updates and the new search starts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void firstPageThenNextThenBack() throws Exception {
        ExplorerFragment fragment = explorer();
        DetailLayoutBinding binding = (DetailLayoutBinding) fragment.binding;
        // The first page holds 8 of the 15 videos; the previous-page link is invisible and the
        // next-page link is visible.
        assertEquals(8, shown(binding, "101").size());
        assertEquals(View.INVISIBLE, binding.titleText.getVisibility());
        assertEquals(View.VISIBLE, binding.subtitleText.getVisibility());

        binding.subtitleText.performClick();
        // The second page holds the remaining 15 - 8 = 7 videos, so the previous-page link shows
        // and the next-page link hides.
        assertEquals(List.of("109", "201", "202", "203", "301", "302", "303"), shown(binding, "109"));
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());
        assertEquals(View.INVISIBLE, binding.subtitleText.getVisibility());

        binding.titleText.performClick();
        assertEquals(8, shown(binding, "101").size());
    }

    @Test
    public void typeAndYearFiltersNarrowTheList() throws Exception {
        ExplorerFragment fragment = explorer();
        DetailLayoutBinding binding = (DetailLayoutBinding) fragment.binding;
        shown(binding, "101");
        // From page 2, a new filter starts again at page 1.
        binding.subtitleText.performClick();
        // Moving to page two first is what lets the filter check below show that a new filter
        // restarts at page one, because its first id is 201.
        shown(binding, "109");

        choose(fragment, binding.captionText, 2);
        // Position 2 of the type dialog is the series choice, whose label replaces the caption
        // text.
        assertEquals("Séries", binding.captionText.getText().toString());
        assertEquals(List.of("201", "202", "203"), shown(binding, "201"));

        // Each dialog keeps its own choice: the year dialog opens on "Ano", not on the type's position.
        ConfirmDialog years = choose(fragment, binding.footerText, fragment.filterOptions.indexOf("2024"));
        // The year dialog reports position 0 as selected, not the 2 picked in the type dialog, so
        // the two dialogs keep separate choices.
        assertEquals(0, years.selected);
        assertEquals("2024", binding.footerText.getText().toString());
        // Of the three series, only 203 matches the year 2024.
        assertEquals(List.of("203"), shown(binding, "203"));
        // With a single page of results, the next-page link stays hidden.
        assertEquals(View.INVISIBLE, binding.subtitleText.getVisibility());
    }

    @Test
    public void genreAndCollectionTapsOpenTheirLists() throws Exception {
        ExplorerFragment fragment = explorer();
        DetailLayoutBinding binding = (DetailLayoutBinding) fragment.binding;
        shown(binding, "101");
        // Idling for a second lets the genre list lay out, so a view holder exists at position 0.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        binding.recyclerSecond.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Robolectric records the started intent instead of launching ListActivity, so the intent
        // is inspected directly.
        android.content.Intent list = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(com.dorlevan.gt.ui.activity.ListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Ação", list.getStringExtra("key-list-title"));
        assertEquals("28", list.getStringExtra("ley-list-id"));

        // The collection list holds three entries; position 1 is the one clicked below.
        assertEquals(3, binding.recyclerMain.getAdapter().getItemCount());
        binding.recyclerMain.findViewHolderForAdapterPosition(1).itemView.performClick();
        list = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals("Para Ver em Família", list.getStringExtra("key-list-title"));
        // The collection's list type is "all", not a single content type.
        assertEquals("all", list.getStringExtra("key-list-type"));
        assertEquals("502", list.getStringExtra("ley-list-id"));
    }
}
