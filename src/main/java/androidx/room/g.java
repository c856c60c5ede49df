/*
 * Gathers stateless callbacks selected by a kind code and shared through six preallocated
 * instances. Listener calls either call b() on an AppLovin object or release the b field of a
 * source entry. Database and cursor functions either return p() or read the next row's first
 * column. Bundle decoders rebuild either an m0 media item from nested bundles or an o1 from a
 * parcelable list. Extractor factories either defer to library helpers or return a fresh AMR
 * extractor array.
 */
package androidx.room;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.q0;
import com.google.android.exoplayer2.m0;
import com.google.android.exoplayer2.n0;
import com.google.android.exoplayer2.o1;

import java.util.Map;
import java.util.Objects;

public final class g implements androidx.arch.core.util.Function, com.applovin.exoplayer2.l.h,
        com.applovin.exoplayer2.e.l, g_2.a, com.google.android.datatransport.runtime.scheduling.persistence.k.b,
        com.google.android.exoplayer2.h.a, com.google.android.exoplayer2.extractor.l,
        com.google.android.exoplayer2.util.f
{
    public static final g d_3 = new g(0);
    public static final g e_3 = new g(1);
    public static final g f = new g(2);
    public static final g g_3 = new g(3);
    /**
     * Only kinds 0, 1, 2, 3, 5 and 8 have shared instances; other kinds exist only if built
     * directly.
     */
    public static final g h = new g(5);
    public static final g i = new g(8);

    // Selects which of the shared callbacks this instance performs.
    public final int c;

    public g(int kind) {
        this.c = kind;
    }

    @Override
    public void accept(Object o) {
        switch (c) {
            case 1:
                ((com.applovin.exoplayer2.d.g.a) o).b();
                break;
            default:
                ((com.google.android.exoplayer2.source.g0.c) o).b.release();
                break;
        }
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        // Passes this factory, the URI and the map on to the static b0.a helper.
        return com.applovin.exoplayer2.e.b0.a(this, uri, map);
    }

    @Override
    public Object apply(Object o) {
        switch (c) {
            case 0:
                // Kind 0 returns p() from the database; any other kind reads a cursor.
                return ((androidx.sqlite.db.b) o).p();
            default:

                Cursor cursor = (Cursor) o;

                // Reads column 0 of the next row as a long; an empty cursor gives 0L, the same as
                // a stored 0.
                return cursor.moveToNext()
                        ? cursor.getLong(0)
                        : 0L;
        }
    }

    @Override
    public com.google.android.exoplayer2.h fromBundle_2(Bundle bundle) {
        switch (c) {
            case 5:

                // A missing media ID key falls back to the empty string supplied as the default.
                String mediaId = Objects.requireNonNull(bundle.getString(m0.b(0), ""));

                Bundle liveConfigurationBundle = bundle.getBundle(m0.b(1));
                // Each nested bundle is optional: when absent, the shared default is used; when
                // present, it goes through its own creator.
                m0.g liveConfiguration =
                        liveConfigurationBundle == null
                                ? m0.g.h
                                : (m0.g) ((com.applovin.exoplayer2.b.z) m0.g.i).fromBundle_2(liveConfigurationBundle);

                Bundle mediaMetadataBundle = bundle.getBundle(m0.b(2));
                n0 mediaMetadata =
                        mediaMetadataBundle == null
                                ? n0.J
                                : (n0) ((d) n0.K).fromBundle_2(mediaMetadataBundle);

                Bundle clippingConfigurationBundle = bundle.getBundle(m0.b(3));
                // The clipping bundle is decoded by the m0.d.h creator, and its result is cast to
                // m0.e.
                m0.e clippingConfiguration =
                        clippingConfigurationBundle == null
                                ? m0.e.i
                                : (m0.e) ((q0) m0.d.h).fromBundle_2(clippingConfigurationBundle);

                // The third constructor argument is always null when rebuilt from a bundle.
                return new m0(mediaId, clippingConfiguration, null, liveConfiguration, mediaMetadata);
            default:

                o1 defaults = o1.d;
                // The key is Integer.toString(0, 36), which is "0"; the stored list is converted
                // with o1.a.g, and h0.g is passed as the third argument.
                return new o1(com.google.android.exoplayer2.util.b.b(
                        o1.a.g, bundle.getParcelableArrayList(Integer.toString(0, Character.MAX_RADIX)),
                        com.google.common.collect.h0.g));
        }
    }

    @Override
    public h_2[] createExtractors() {
        // The AppLovin extractor set comes from the static g.g.g helper.
        return com.applovin.exoplayer2.e.g.g.g();
    }

    public com.google.android.exoplayer2.extractor.h[] c(){
        // Each call returns a new array holding one AMR extractor built with flag 0.
        return new com.google.android.exoplayer2.extractor.h[] {new com.google.android.exoplayer2.extractor.amr.a(0)};
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // The AppLovin bundle decoder defers to the static v.b.
        return com.applovin.exoplayer2.v.b(bundle);
    }

    @Override
    public com.google.android.exoplayer2.extractor.h[] b(Uri uri, Map map) {
        // The URI and map are ignored, so the result matches c().
        return c();
    }
}
