// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.util;

public final class d0 {
    public d0(long timestampOffsetUs) { throw new UnsupportedOperationException(); }
}
