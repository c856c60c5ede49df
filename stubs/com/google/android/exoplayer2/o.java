// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class o implements h {
    public o(Bundle bundle) { throw new UnsupportedOperationException(); }
}
