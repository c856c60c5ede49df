// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.source;

public class g0 {
    public interface d {
        void release();
    }

    public static final class c {
        public d b;
    }
}
