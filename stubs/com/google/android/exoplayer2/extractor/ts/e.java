// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.h;

public final class e implements h {
    public e(int flags) { throw new UnsupportedOperationException(); }
}
