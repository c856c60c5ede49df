package com.dorlevan.gt.ui.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.ui.adapter.GenreAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {
    private final List<String> clicks = new ArrayList<>();
    private RecyclerView recycler;
    private GenreAdapter adapter;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new GenreAdapter(new ArrayList<>(), (item, position) -> clicks.add(item.getName() + "@" + position));
        recycler.setAdapter(adapter);
        activity.setContentView(recycler);
    }

    private static List<Generic> genres(String... names) {
        List<Generic> list = new ArrayList<>();
        for (String name : names) {
            Generic generic = new Generic();
            generic.setName(name);
            list.add(generic);
        }
        return list;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object item : adapter.items) names.add(((Generic) item).getName());
        return names;
    }

    @Test
    public void setItemsReplacesWhilePagesAppendAndDropTheFooter() {
        adapter.setItems(genres("Action", "Drama"));
        adapter.setItems(genres("Comedy"));
        assertEquals(Arrays.asList("Comedy"), names());

        adapter.addFooterView(adapter.getFooter(recycler));
        assertEquals(2, adapter.getItemCount());
        adapter.addItems(genres("Horror"));
        assertEquals(Arrays.asList("Comedy", "Horror"), names());
        assertEquals(2, adapter.getItemCount());

        adapter.addFooterView(adapter.getFooter(recycler));
        adapter.submitList(genres("Anime"));
        assertEquals(Arrays.asList("Comedy", "Horror", "Anime"), names());
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void rowsShowTheirItemAndReportTheTappedOne() {
        adapter.setItems(genres("Action", "Drama"));
        shadowOf(Looper.getMainLooper()).idle();
        recycler.measure(0, 0);
        recycler.layout(0, 0, 720, 1280);

        RecyclerView.ViewHolder second = recycler.findViewHolderForAdapterPosition(1);
        assertEquals("Drama", ((TextView) second.itemView.findViewById(R.id.text_name)).getText().toString());
        second.itemView.performClick();
        assertEquals(Arrays.asList("Drama@1"), clicks);
    }
}
