// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.b;

import android.os.Bundle;

public class z implements com.google.android.exoplayer2.h.a {
    @Override
    public com.google.android.exoplayer2.h fromBundle_2(Bundle bundle) { throw new UnsupportedOperationException(); }
}
