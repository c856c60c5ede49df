/*
 * Checks that EndlessRecyclerViewListener asks for each next page once, numbering the requests 2
 * and then 3, and asks again only after the adapter has grown. A RecyclerView with a
 * LinearLayoutManager and a 40-item GenreAdapter is placed in a bare activity, and the page
 * numbers the listener passes to its callback are collected in a list.
 */
package com.dorlevan.gt.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.ui.adapter.GenreAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EndlessRecyclerViewListenerTest {

    private static List<Generic> page(int size) {
        List<Generic> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Generic generic = new Generic();
            // Names are numbered within a single page, so every page built here repeats "Genre 0"
            // to "Genre 39".
            generic.setName("Genre " + list.size());
            list.add(generic);
        }
        return list;
    }

    /**
     * scrollToPosition only requests a layout, so the view is measured and laid out at 720x1280 to
     * apply it, and onScrolled is called directly because no real scroll event is sent.
     */
    private static void scrollToEnd(RecyclerView recycler, EndlessRecyclerViewListener listener) {
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 1280);
        listener.onScrolled(recycler, 0, 10);
    }

    @Test
    public void asksForEachNextPageOnceUntilItArrives() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        GenreAdapter adapter = new GenreAdapter(page(40), (item, position) -> { });
        recycler.setAdapter(adapter);
        activity.setContentView(recycler);
        List<Integer> requested = new ArrayList<>();
        // requested::add records each page number the listener asks for, in order.
        EndlessRecyclerViewListener listener = new EndlessRecyclerViewListener(requested::add, 1);
        recycler.addOnScrollListener(listener);
        // Idling completes the first layout, so the first rows are placed before the first scroll
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        // At the top of a long first page nothing is asked for.
        listener.onScrolled(recycler, 0, 10);
        // Only the first rows of the 40 are visible, so no page is asked for.
        assertEquals(new ArrayList<Integer>(), requested);

        scrollToEnd(recycler, listener);
        scrollToEnd(recycler, listener);
        // Reaching the end twice without new items produces one request for page 2.
        assertEquals(Arrays.asList(2), requested);

        adapter.addItems(page(40));
        shadowOf(Looper.getMainLooper()).idle();
        scrollToEnd(recycler, listener);
        // After 40 more items arrive, reaching the new end asks for page 3.
        assertEquals(Arrays.asList(2, 3), requested);
    }
}
