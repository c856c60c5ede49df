// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.video;

import android.view.Display;

public final class k {
    public long k_3;
    public long l;

    public static final class b {
        public interface a {
            void a(Display display);
        }
    }
}
