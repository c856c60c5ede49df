// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.extractor.amr;

import com.google.android.exoplayer2.extractor.h;

public final class a implements h {
    public a(int flags) { throw new UnsupportedOperationException(); }
}
