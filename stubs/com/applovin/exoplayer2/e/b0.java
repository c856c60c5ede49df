// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public final class b0 {
    public static h_2[] a(l factory, Uri uri, Map map) { throw new UnsupportedOperationException(); }
}
