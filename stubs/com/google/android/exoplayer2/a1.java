// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2;

/**
 * The d constructor throws UnsupportedOperationException, unlike the library's.
 */
public interface a1 {
    interface c {
        void r();

        void s(o error);

        void f0(o error);

        void w(n1 timeline, int reason);

        void J(a1 player, d events);

        void v(Object commands);

        void b0(Object value);

        void D(Object value);

        void f(Object value);

        void n(Object value);
    }

    final class d {
        public d(com.google.android.exoplayer2.util.j flags) { throw new UnsupportedOperationException(); }
    }
}
