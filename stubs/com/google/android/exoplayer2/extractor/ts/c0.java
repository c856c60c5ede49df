// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.h;
import com.google.android.exoplayer2.util.d0;

public final class c0 implements h {
    public c0(int mode, d0 timestampAdjuster, g payloadReaderFactory, int timestampSearchBytes) { throw new UnsupportedOperationException(); }
}
