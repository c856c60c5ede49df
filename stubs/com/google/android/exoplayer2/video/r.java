// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.video;

public final class r {
    public int c, d, e;
    public float f;
}
