// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a {
        g_2 fromBundle(Bundle bundle);
    }
}
