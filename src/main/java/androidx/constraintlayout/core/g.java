package androidx.constraintlayout.core;

/**
 * The app's AdNetwork comparisons, kept under the name its callers use. A network is stored as
 * its ordinal + 1 (0 is none).
 */
public final class g {

    public static boolean d(int network, int other) {
        return network == other;
    }

    /** The ordinal of a stored network. */
    public static int e(int network) {
        return network - 1;
    }
}
