// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.extractor.flv;

import com.google.android.exoplayer2.extractor.h;

public final class b implements h {
}
