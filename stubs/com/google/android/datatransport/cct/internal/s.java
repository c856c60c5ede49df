// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.cct.internal;

import java.io.IOException;
import java.io.Reader;

public final class s {
    public static Object a(Reader reader) throws IOException { throw new UnsupportedOperationException(); }
}
