package androidx.activity;

import br.zenvofen.androidutils.ads.entities.AdNetwork;

/**
 * The app's AdNetwork name lookups, kept under the name its callers use. A network is stored as
 * its ordinal + 1 (0 is none).
 */
public final class k {

    /** AdNetwork.valueOf: an unknown name throws IllegalArgumentException. */
    public static int a(String name) {
        return AdNetwork.valueOf(name).ordinal() + 1;
    }

    /** The name of a stored network. */
    public static String g(int network) {
        return AdNetwork.values()[network - 1].name();
    }
}
