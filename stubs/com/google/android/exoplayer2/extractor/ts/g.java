// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.extractor.ts;

public final class g {
    public g(int flags) { throw new UnsupportedOperationException(); }
}
