// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.m;

import android.view.Display;

public final class m {
    public static void a(m helper, Display display) { throw new UnsupportedOperationException(); }

    public static final class b {
        public interface a {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
