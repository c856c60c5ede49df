/*
 * Shares one class among six preset instances told apart by c. apply either calls J0 on a database
 * or, for every other kind, turns a cursor of transport-context rows into a list of built
 * contexts. fromBundle_2 restores either an o from a bundle, for kind 4, or an ad playback state
 * from its stored fields. The remaining methods delegate to static factories.
 */
package androidx.room;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.g_2;

import java.util.ArrayList;
import java.util.Map;

public final class c implements androidx.arch.core.util.Function, com.applovin.exoplayer2.e.l, g_2.a, com.google.android.datatransport.runtime.scheduling.persistence.k.b, com.google.android.exoplayer2.h.a {
  public static final c d = new c(0);
  public static final c e = new c(1);
  public static final c f = new c(2);
  public static final c g = new c(3);
  public static final c h = new c(4);
  public static final c i_3 = new c(5);
  /**
   * Selects the branch in apply (0 or any other) and in fromBundle_2 (4 or any other).
   */
  public final int c;

  public c(int kind) {
    this.c = kind;
  }

  @Override
  public Object apply(Object argument) {
    switch (c) {
      case 0:
        return ((androidx.sqlite.db.b) argument).J0();
      default:{
        final Cursor argument_cursor = (Cursor) argument;
        ArrayList<Object> result = new ArrayList<>();
        // Reads columns by position: 1 as backend name, 2 as priority, 3 as Base64 extras; column
        // 0 is not read. An empty cursor yields an empty list.
        while(argument_cursor.moveToNext()){
          com.google.android.datatransport.runtime.i.a transportContext = com.google.android.datatransport.runtime.i.a();
          transportContext.b(argument_cursor.getString(1));
          // The stored int is mapped back through util.a.b before being set.
          transportContext.c(com.google.android.datatransport.runtime.util.a.b(argument_cursor.getInt(2)));
          final String extraString = argument_cursor.getString(3);
          // A null extras column stays null instead of being decoded.
          final byte[] extra = extraString == null ? null : Base64.decode(extraString, Base64.DEFAULT);
          // The extras are written to the builder's field b directly, which needs transportContext
          // to be a b_2.
          com.google.android.datatransport.runtime.b.b_2 contextBuilder = (com.google.android.datatransport.runtime.b.b_2) transportContext;
          contextBuilder.b = extra;
          result.add(contextBuilder.a());
        }
        return result;
      }
    }
  }

  @Override
  public h_2[] a(Uri uri, Map map) {
    // Delegates to b0.a, passing this instance along with the uri and map.
    return com.applovin.exoplayer2.e.b0.a(this, uri, map);
  }

  @Override
  public h_2[] createExtractors() {
    return ac.e();
  }

  @Override
  public g_2 fromBundle(Bundle bundle) {
    return com.applovin.exoplayer2.h.ac.b(bundle);
  }

  @Override
  public com.google.android.exoplayer2.h fromBundle_2(Bundle bundle) {
    try {
      switch (c) {
        case 4:
          return new com.google.android.exoplayer2.o(bundle);
        default:{
          final ArrayList adGroupBundleList = bundle.getParcelableArrayList(com.google.android.exoplayer2.source.ads.a.b(1));
          // A missing list gives an empty array, so the loop below runs zero times.
          final com.google.android.exoplayer2.source.ads.a.a_2[] adGroupList =
                  adGroupBundleList == null
                          ? new com.google.android.exoplayer2.source.ads.a.a_2[0]
                          : new com.google.android.exoplayer2.source.ads.a.a_2[adGroupBundleList.size()];
          for (int i = 0; i < adGroupList.length; i++) {
            adGroupList[i] = (com.google.android.exoplayer2.source.ads.a.a_2) com.google.android.exoplayer2.source.ads.a.a_2.j.fromBundle_2((Bundle) adGroupBundleList.get(i));
          }
          long offset = bundle.getLong(com.google.android.exoplayer2.source.ads.a.b(2), 0L);
          // Missing keys fall back to 0 for the offset and removed-group count, and to
          // Long.MIN_VALUE + 1 for the duration.
          long duration = bundle.getLong(com.google.android.exoplayer2.source.ads.a.b(3), -9223372036854775807L);
          int removedGroups = bundle.getInt(com.google.android.exoplayer2.source.ads.a.b(4));
          return new com.google.android.exoplayer2.source.ads.a(null, adGroupList, offset, duration, removedGroups);
        }
      }
    } catch (Throwable throwable) {
      // Any throwable raised while reading the bundle propagates unchanged through sneakyThrow
      // instead of being wrapped.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because T is erased, this cast does no check at run time, so the original throwable, checked
    // or not, is thrown as is.
    throw (T) thrown;
  }
}
