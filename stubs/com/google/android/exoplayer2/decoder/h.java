// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.decoder;

public class h {
    public interface a {
    }
}
