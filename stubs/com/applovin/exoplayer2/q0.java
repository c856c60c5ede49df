// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class q0 implements com.google.android.exoplayer2.h.a {
    @Override
    public com.google.android.exoplayer2.h fromBundle_2(Bundle bundle) { throw new UnsupportedOperationException(); }
}
