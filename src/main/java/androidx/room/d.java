/*
 * Groups several callbacks in one class, with preset instances of kinds 0 to 6 told apart by c.
 * apply calls h on the database passed in. The extractor methods route through c(), which returns
 * a single extractor chosen by kind. fromBundle_2 rebuilds one of three objects from a bundle,
 * depending on kind: a track-selection override, an n built from three ints, or n0 metadata
 * assembled field by field through the n0.b builder.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.h_2;
import com.google.android.exoplayer2.d1;
import com.google.android.exoplayer2.n0;

import java.util.Map;
import java.util.Objects;

public final class d implements androidx.arch.core.util.Function, com.applovin.exoplayer2.e.l, com.google.android.exoplayer2.h.a, com.google.android.exoplayer2.extractor.l{
  public static final d d = new d(0);
  public static final d e_3 = new d(1);
  public static final d f_3 = new d(2);
  public static final d g = new d(3);
  public static final d h = new d(4);
  public static final d i = new d(5);
  public static final d j = new d(6);
  /**
   * Read by c() and fromBundle_2; kinds not matched by a case take the default branch.
   */
  public final int c;

  public d(int kind) {
    this.c = kind;
  }

  @Override
  public Object apply(Object argument) {
    return ((androidx.sqlite.db.b) argument).h();
  }

  @Override
  public h_2[] a(Uri uri, Map map) {
    return com.applovin.exoplayer2.e.b0.a(this, uri, map);
  }

  @Override
  public h_2[] createExtractors() {
    return com.applovin.exoplayer2.e.i.a.b();
  }

  @Override
  public com.google.android.exoplayer2.extractor.h[] b(Uri uri, Map map) {
    // Both branches call c(), so the extractor choice rests only on c() and uri and map are
    // ignored.
    switch(c){
      default:
        return c();
      case 4:
        return c();
    }
  }

  public com.google.android.exoplayer2.extractor.h[] c() {
    switch (c) {
      default:{
        // Every kind other than 4 gets a single ts.c0 extractor built with these fixed arguments.
        return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.ts.c0(1,
                new com.google.android.exoplayer2.util.d0(0L),
                new com.google.android.exoplayer2.extractor.ts.g(0), 112800)};
      }
      case 4:{
        // Kind 4 gets a single flv.b extractor.
        return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.flv.b()};
      }
    }
  }

  @Override
  public com.google.android.exoplayer2.h fromBundle_2(Bundle bundle) {
    switch (c){
      default:{
        // Missing keys default to -1 for the group index and track type, so an absent value fails
        // the check below.
        int groupIndex = bundle.getInt(com.google.android.exoplayer2.trackselection.e.f.a(0),-1);
        final int[] groupedTrackIndexes = bundle.getIntArray(com.google.android.exoplayer2.trackselection.e.f.a(1));
        final int trackType = bundle.getInt(com.google.android.exoplayer2.trackselection.e.f.a(2), -1);
        // The group index and the track type must be non-negative before the object is built.
        com.google.android.exoplayer2.util.a.a(groupIndex >= 0 && trackType >= 0);
        // The track index array has no default: an absent key makes this throw
        // NullPointerException.
        Objects.requireNonNull(groupedTrackIndexes);
        return new com.google.android.exoplayer2.trackselection.e.f(groupIndex, groupedTrackIndexes, trackType);
      }
      case 2:{
        // All three ints default to 0 when their keys are absent.
        final int playbackType = bundle.getInt(com.google.android.exoplayer2.n.a(0),0);
        final int minVolume = bundle.getInt(com.google.android.exoplayer2.n.a(1), 0);
        final int maxVolume = bundle.getInt(com.google.android.exoplayer2.n.a(2), 0);
        return new com.google.android.exoplayer2.n(playbackType, minVolume, maxVolume);
      }
      case 3:{
        // Each n0.b(index) call derives the bundle key for one field, and the builder collects the
        // fields before a() produces the result.
        final n0.b metadata = new n0.b();
        metadata.a = bundle.getCharSequence(n0.b(0));
        metadata.b = bundle.getCharSequence(n0.b(1));
        metadata.c = bundle.getCharSequence(n0.b(2));
        metadata.d = bundle.getCharSequence(n0.b (3));

        metadata.e = bundle.getCharSequence(n0.b(4));
        metadata.f = bundle.getCharSequence(n0.b(5));
        metadata.g = bundle.getCharSequence(n0.b(6));
        metadata.h = (Uri) bundle.getParcelable(n0.b(7));
        final byte[] artworkData = bundle.getByteArray(n0.b(10));
        // The artwork type is read only when its key exists; otherwise it stays null.
        final Integer artworkDataType = bundle.containsKey(n0.b(29)) ? androidx.constraintlayout.core.widgets.e.g(29, bundle) : null;
        // The artwork bytes are cloned, so the built metadata does not share the array held by the
        // bundle.
        metadata.k = artworkData != null ? artworkData.clone() : null;
        metadata.l = artworkDataType;
        metadata.m = (Uri) bundle.getParcelable(n0.b(11));
        metadata.x = bundle.getCharSequence(n0.b(22));
        metadata.y = bundle.getCharSequence(n0.b(23));
        metadata.z = bundle.getCharSequence(n0.b(24));
        metadata.C = bundle.getCharSequence(n0.b (27));
        metadata.D = bundle.getCharSequence(n0.b (28));
        metadata.E = bundle.getCharSequence(n0.b (30));
        metadata.F = bundle.getBundle(n0.b (1000));

        // Each rating is restored through d1.c only when its key exists and holds a non-null
        // bundle; otherwise the builder field is left unset.
        if (bundle.containsKey(n0.b(8))) {
          Bundle userRatingBundle = bundle.getBundle(n0.b(8));
          if (userRatingBundle != null) {
            metadata.i = (d1) d1.c.fromBundle_2(userRatingBundle);
          }
        }
        if (bundle.containsKey(n0.b(9))) {
          Bundle overallRatingBundle = bundle.getBundle(n0.b(9));
          if (overallRatingBundle != null) {
            metadata.j = (d1) d1.c.fromBundle_2(overallRatingBundle);
          }
        }

        // Optional numeric fields follow one pattern: each is set through e.g with the same index
        // used for the key check, and left unset when the key is absent.
        if (bundle.containsKey(n0.b(12))) {
          metadata.n = androidx.constraintlayout.core.widgets.e.g(12, bundle);
        }
        if (bundle.containsKey(n0.b(13))) {
          metadata.o = androidx.constraintlayout.core.widgets.e.g(13, bundle);
        }

        if (bundle.containsKey(n0.b(14))) {
          metadata.p = androidx.constraintlayout.core.widgets.e.g(14, bundle);
        }

        if (bundle.containsKey(n0.b(15))) {
          // The flag is read with getBoolean only when its key is present.
          metadata.q = bundle.getBoolean(n0.b(15));
        }

        if (bundle.containsKey(n0.b(16))) {
          metadata.r = androidx.constraintlayout.core.widgets.e.g(16, bundle);
        }

        if (bundle.containsKey(n0.b(17))) {
          metadata.s = androidx.constraintlayout.core.widgets.e.g(17, bundle);
        }

        if (bundle.containsKey(n0.b(18))) {
          metadata.t = androidx.constraintlayout.core.widgets.e.g(18, bundle);
        }

        if (bundle.containsKey(n0.b(19))) {
          metadata.u = androidx.constraintlayout.core.widgets.e.g(19, bundle);
        }

        if (bundle.containsKey(n0.b(20))) {
          metadata.v = androidx.constraintlayout.core.widgets.e.g(20, bundle);
        }

        if (bundle.containsKey(n0.b(21))) {
          metadata.w = androidx.constraintlayout.core.widgets.e.g(21, bundle);
        }

        if (bundle.containsKey(n0.b(25))) {
          metadata.A = androidx.constraintlayout.core.widgets.e.g(25, bundle);
        }
        if (bundle.containsKey(n0.b(26))) {
          metadata.B = androidx.constraintlayout.core.widgets.e.g(26, bundle);
        }
        // a() builds the metadata from all fields set above.
        return metadata.a();
      }
    }
  }
}
