// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;
import java.util.Map;

public interface l {
    h[] b(Uri uri, Map map);
}
