// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.source;

public final class b0 {
    public interface a {
    }
}
