/*
 * Holds stateless callback objects whose only field is a kind code picked from six shared
 * instances. They cover a listener that calls c() on its argument, a database function that
 * returns A0(), two bundle decoders, and an extractor factory. The Google decoder switches on the
 * kind: kind 3 rebuilds an i0 from flags, and the rest rebuild an n1.b from stored period fields.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.n1;

import java.util.Map;

public final class f implements androidx.arch.core.util.Function, g_2.a,
        com.applovin.exoplayer2.l.h, com.google.android.exoplayer2.h.a,
        com.google.android.exoplayer2.extractor.l {
    /**
     * Six shared instances with kinds 0 to 5; since the kind is the only state, callers can reuse
     * them freely.
     */
    public static final f d = new f(0);
    public static final f e = new f(1);
    public static final f f = new f(2);
    public static final f g = new f(3);
    public static final f h = new f(4);
    public static final f i = new f(5);

    // Selects which of the shared callbacks this instance performs.
    public final int c;

    public f(int kind) {
        this.c = kind;
    }

    @Override
    public void accept(Object o) {
        ((com.applovin.exoplayer2.d.g.a) o).c();
    }

    @Override
    public Object apply(Object o) {
        return ((androidx.sqlite.db.b) o).A0();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return aq.b(bundle);
    }

    @Override
    public com.google.android.exoplayer2.h fromBundle_2(Bundle bundle) {
        switch (c) {
            case 3:
                // Requires the int at key 0 to be 0; a missing key reads as -1, which fails the
                // check.
                com.google.android.exoplayer2.util.a.a(bundle.getInt(com.google.android.exoplayer2.i0.a(0), -1) == 0);
                // When the key 1 flag is set, the key 2 flag becomes the constructor argument;
                // otherwise the no-argument form is used.
                return bundle.getBoolean(com.google.android.exoplayer2.i0.a(1), false)
                        ? new com.google.android.exoplayer2.i0(
                        bundle.getBoolean(com.google.android.exoplayer2.i0.a(2), false))
                        : new com.google.android.exoplayer2.i0();
            default:

                int windowIndex = bundle.getInt(n1.b.f(0), 0);
                // Missing keys default to window 0, a duration of Long.MIN_VALUE + 1, a position
                // of 0 and a placeholder flag of false.
                long durationUs = bundle.getLong(n1.b.f(1), -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(n1.b.f(2), 0);
                boolean isPlaceholder = bundle.getBoolean(n1.b.f(3));
                Bundle adGroupsBundle = bundle.getBundle(n1.b.f(4));
                // A nested ad bundle is decoded through the creator k_3; with no bundle the shared
                // instance a.i is used.
                com.google.android.exoplayer2.source.ads.a adPlaybackState = adGroupsBundle != null
                        ? (com.google.android.exoplayer2.source.ads.a)
                        ((c) com.google.android.exoplayer2.source.ads.a.k_3).fromBundle_2(adGroupsBundle)
                        : com.google.android.exoplayer2.source.ads.a.i;

                n1.b builder = new n1.b();

                // The first two arguments to g are always null when rebuilt from a bundle.
                builder.g(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState,
                        isPlaceholder);

                return builder;
        }
    }

    @Override
    public com.google.android.exoplayer2.extractor.h[] b(Uri uri, Map map) {
        // The URI and header map are ignored; every call gets a new one-element array built by
        // a().
        return a();
    }

    public com.google.android.exoplayer2.extractor.h[] a() {
        return new com.google.android.exoplayer2.extractor.h[] { new com.google.android.exoplayer2.extractor.ts.e(0) };
    }
}
