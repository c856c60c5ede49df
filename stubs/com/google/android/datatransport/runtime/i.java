// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.runtime;

public abstract class i {
    public static a a() { throw new UnsupportedOperationException(); }

    public abstract static class a {
        public abstract a b(String backendName);

        public abstract a c(Object priority);
    }
}
