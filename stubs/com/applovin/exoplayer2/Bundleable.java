// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
