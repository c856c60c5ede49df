// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.h;
import java.util.List;

public final class b {
    public static List b(h.a creator, List bundles, Object defaultValue) { throw new UnsupportedOperationException(); }
}
