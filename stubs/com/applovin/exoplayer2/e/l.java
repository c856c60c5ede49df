// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public interface l {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}
