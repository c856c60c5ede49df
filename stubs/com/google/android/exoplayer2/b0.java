// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2;

public final class b0 {
    public Object B;
}
