// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.extractor;

public interface h {
}
