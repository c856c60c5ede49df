// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.f;
import com.google.android.datatransport.runtime.i;

/**
 * Constructor and methods all throw UnsupportedOperationException, unlike the library's.
 */
public final class b extends h {
    public b(long id, i transportContext, f event) { throw new UnsupportedOperationException(); }

    @Override
    public long b() { throw new UnsupportedOperationException(); }

    @Override
    public f a() { throw new UnsupportedOperationException(); }

    @Override
    public i c() { throw new UnsupportedOperationException(); }
}
