// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ba {
    public static g_2 b(Bundle bundle) { throw new UnsupportedOperationException(); }
}
