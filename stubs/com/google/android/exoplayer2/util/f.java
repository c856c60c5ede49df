// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.util;

public interface f {
    void accept(Object value);
}
