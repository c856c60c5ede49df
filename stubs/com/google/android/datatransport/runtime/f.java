// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.runtime;

public abstract class f {
    public abstract a i();

    public abstract static class a {
        public abstract a a(String key, String value);

        public abstract f b();
    }
}
