// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2;

public final class y0 {
    public n1 a;
    public Object e;
    public o f;
    public TrackSelectorResult i;
    public Object m;
    public Object n;

    public static final class TrackSelectorResult {
        public Object d;
    }
}
