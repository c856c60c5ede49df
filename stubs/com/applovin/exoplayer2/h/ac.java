// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.h;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public final class ac {
    public static g_2 b(Bundle bundle) { throw new UnsupportedOperationException(); }
}
