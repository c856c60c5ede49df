// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2.util;

public final class o {
    public interface a {
        void invoke(Object listener);
    }

    public interface b {
        void a(Object listener, j flags);
    }
}
