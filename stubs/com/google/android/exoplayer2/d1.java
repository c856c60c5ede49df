// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2;

public abstract class d1 implements h {
    public static h.a c;
}
