// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.runtime.util;

public final class a {
    public static Object b(int value) { throw new UnsupportedOperationException(); }
}
