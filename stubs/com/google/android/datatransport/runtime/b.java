// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.runtime;

/**
 * Each method throws UnsupportedOperationException, unlike the library's.
 */
public final class b {
    public static final class b_2 extends i.a {
        public byte[] b;

        @Override
        public i.a b(String backendName) { throw new UnsupportedOperationException(); }

        @Override
        public i.a c(Object priority) { throw new UnsupportedOperationException(); }

        public Object a() { throw new UnsupportedOperationException(); }
    }
}
