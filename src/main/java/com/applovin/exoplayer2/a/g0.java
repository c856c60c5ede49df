/*
 * One tagged holder with two captured objects serves three roles: a database step for a persisted
 * event store, a tag-selected listener invocation, and a category click handler for an explorer
 * screen. The database step reads the events stored for one transport context. It then fetches all
 * metadata rows for those events in a second query and rebuilds each event that has metadata with
 * its name-value pairs added. The click handler stores the chosen category, resets paging and
 * reloads videos. Other click kinds go to ClickDispatch.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import br.zenvofen.androidutils.ads.intertitial.RowCallback;

import com.applovin.exoplayer2.l.p;
import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.databinding.DetailLayoutBinding;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.tools.ClickDispatch;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.google.android.datatransport.runtime.f;
import com.google.android.datatransport.runtime.i;
import com.google.android.datatransport.runtime.scheduling.persistence.h;
import com.google.android.datatransport.runtime.scheduling.persistence.j;
import com.google.android.datatransport.runtime.scheduling.persistence.k;
import com.google.android.exoplayer2.util.o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class g0 implements p.a, ItemClickListener, k.b, o.a {
    public final int c;
    public final Object d;
    public final Object e;

    public g0(Object target, Object obj, int i) {
        c = i;
        d = target;
        e = obj;
    }

    // Loads the stored events of the transport context and attaches their metadata.
    @Override
    public Object apply(Object value) {
        // d must be the event store and e the transport context. The value passed in is the open
        // database that both queries run against.
        k store = (k) d;
        i transportContext = (i) e;
        SQLiteDatabase database = (SQLiteDatabase) value;
        ArrayList list = new ArrayList<>();
        // Looks up the row id of the context. When it is null, no events query runs and list stays
        // empty, so the selection built below is just event_id IN ().
        Long contextId = store.f(database, transportContext);
        int index = 0;
        if (contextId != null) {
            // Events for the context are read using the store's f.c() value as the query's row
            // limit. The j callback, built with the store, list and context, is given list to
            // fill, and the steps below read its entries as h objects.
            k.A(database.query("events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                    "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null,
                    String.valueOf(store.f.c())), new j(store, list, transportContext));
        }
        HashMap map = new HashMap<>();
        // Builds a comma-separated id list. For example, events with ids 4, 7 and 9 give event_id
        // IN (4,7,9), with no comma after the last id.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (; index < list.size(); index++) {
            builder.append(((h) list.get(index)).b());
            if (index < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        // All metadata rows for those ids come back in a single query handled by RowCallback with
        // map and tag 4. The reads below treat map as keyed by event id, with a Set of k.c
        // name-value entries per id.
        k.A(database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null,
                null, null), new RowCallback(map, 4));
        // A ListIterator is used so that entries can be replaced in place with set, keeping list's
        // order and size.
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            h persistedEvent = (h) iterator.next();
            // Events with no metadata entry in map are left exactly as loaded.
            if (!map.containsKey(persistedEvent.b())) {
                continue;
            }
            // The event is turned back into a builder, receives every name and value pair, and is
            // rebuilt. Its list entry is then replaced by a new persistence b holding the same id
            // and context with the rebuilt event.
            f.a eventBuilder = persistedEvent.a().i();
            for (k.c metadata : (Set<k.c>) map.get(persistedEvent.b())) {
                eventBuilder.a(metadata.a, metadata.b);
            }
            long id = persistedEvent.b();
            i context = persistedEvent.c();
            f event = eventBuilder.b();
            iterator.set(new com.google.android.datatransport.runtime.scheduling.persistence.b(id, context, event));
        }
        return list;
    }

    @Override
    public void invoke(Object listener) {
        // Tag 0 hands the captured pair to a.G. Other tags read d as an event time and e as a
        // format and report them through p.
        switch (c) {
            case 0:
                a.G((b.a) d, (com.applovin.exoplayer2.c.e) e, (b) listener);
                return;
            default:
                {
                    com.google.android.exoplayer2.analytics.e0.a eventTime = (com.google.android.exoplayer2.analytics.e0.a) d;
                    com.google.android.exoplayer2.z0 format = (com.google.android.exoplayer2.z0) e;
                    ((com.google.android.exoplayer2.analytics.e0) listener).p(eventTime, format);
                    return;
                }
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        ExplorerFragment fragment = (ExplorerFragment) d;
        String[] categories = (String[]) e;
        ((DetailLayoutBinding) fragment.binding).captionText.setText(position == 0 ? fragment.getString(R.string.type) : categories[position]);
        fragment.category = position == 0 ? "" : categories[position];
        fragment.categoryPosition = position;
        // The page number is reset to 1 before loadVideos is called, so that call sees the new
        // category, its position and the first page together.
        fragment.pageNumber = 1;
        fragment.loadVideos();
    }

    @Override
    public void onCastClick(Object item, int position) {
        // The remaining click kinds are passed unchanged to ClickDispatch with this instance as
        // the first argument.
        ClickDispatch.onCastClick(this, item, position);
    }

    @Override
    public void onDeleteClick(Object item, int position) {
        ClickDispatch.onDeleteClick(this, item, position);
    }

    @Override
    public void onDownloadClick(Object item, int position) {
        ClickDispatch.onDownloadClick(this, item, position);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ClickDispatch.onViewMoreClick(this, section);
    }

    @Override
    public void onViewedClick(Object item, int position) {
        ClickDispatch.onViewedClick(this, item, position);
    }
}
