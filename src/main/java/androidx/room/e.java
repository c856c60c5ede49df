/*
 * Shares one class among preset instances of kinds 1, 2, 3, 5 and 7. apply, for any kind but 0,
 * lists the transport contexts that have at least one event by querying SQLite and mapping rows
 * through c.g. fromBundle_2 rebuilds an n1.c from stored window and period lists and a shuffle
 * order, and invoke calls r or b on the listener depending on kind. The remaining methods delegate
 * to static helpers or return one fixed extractor.
 */
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.n1;

import java.util.List;
import java.util.Map;

public final class e implements androidx.arch.core.util.Function, g_2.a, com.applovin.exoplayer2.g.e.g.a, com.applovin.exoplayer2.l.p.a, com.google.android.datatransport.runtime.scheduling.persistence.k.b, com.google.android.exoplayer2.util.o.a, com.google.android.exoplayer2.h.a, com.google.android.exoplayer2.extractor.l{
  public static final e d_3 = new e(1);
  public static final e e_3 = new e(2);
  public static final e f = new e(3);
  public static final e g = new e(5);
  public static final e h = new e(7);

  public final int c_3;

  public e(int kind) {
    this.c_3 = kind;
  }

  public com.google.android.exoplayer2.extractor.h[] a() {
    return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.ts.c()};
  }

  @Override
  public Object apply(Object argument) {
    switch (c_3) {
      // Kind 0 ignores the database and returns null; no preset instance has this kind.
      case 0:{
        androidx.sqlite.db.b db = (androidx.sqlite.db.b) argument;
        return null;
      }
      default:{
        SQLiteDatabase db = (SQLiteDatabase) argument;
        // c.g is kind 3 of c, whose apply reads columns 1 to 3 by position, matching the selected
        // name, priority and extras; DISTINCT keeps one row per context although the join yields
        // one row per event.
        List traversal = (List) com.google.android.datatransport.runtime.scheduling.persistence.k.A(
                db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]),
                c.g);
        return traversal;
      }
    }
  }

  @Override
  public com.google.android.exoplayer2.extractor.h[] b(Uri uri, Map map) {
    // Returns a fresh one-element array from a() on every call, ignoring uri and map.
    return a();
  }

  @Override
  public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
    return com.applovin.exoplayer2.e.f.d.f(majorVersion, id0, id1, id2, id3);
  }

  @Override
  public g_2 fromBundle(Bundle bundle) {
    return an.e.b(bundle);
  }

  @Override
  public com.google.android.exoplayer2.h fromBundle_2(Bundle bundle) {
    // Windows and periods are each rebuilt from the bundle list under their key, using n1.a with
    // the matching creator.
    final com.google.common.collect.s windows = n1.a(n1.d.w, com.bytedance.sdk.component.adexpress.dynamic.c.b.f(bundle, n1.s(0)));
    final com.google.common.collect.s periods = n1.a(n1.b.j, com.bytedance.sdk.component.adexpress.dynamic.c.b.f(bundle, n1.s(1)));
    int[] shuffledWindowIndices = bundle.getIntArray(n1.s(2));
    if (shuffledWindowIndices == null) {
      // With no stored array, entry i holds i, with the length taken from f of windows; for
      // example, a length of 3 gives {0, 1, 2}.
      shuffledWindowIndices = new int[((com.google.common.collect.h0) windows).f];
      for (int i = 0; i < shuffledWindowIndices.length; i++) {
        shuffledWindowIndices[i] = i;
      }
    }
    return new n1.c(windows, periods, shuffledWindowIndices);
  }

  @Override
  public void invoke(Object object) {

    switch (c_3) {
      default: {
        a1.c dataListener = (a1.c) object;
        dataListener.r();
        break;
      }
      // Kind 3 calls b on an an.b listener; every other kind calls r on an a1.c listener.
      case 3:{
        an.b dataListener = (an.b) object;
        dataListener.b();
        break;
      }
    }
  }
}
