// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.i;
import java.util.List;

public final class j implements k.b {
    public j(k store, List events, i transportContext) { throw new UnsupportedOperationException(); }

    @Override
    public Object apply(Object input) { throw new UnsupportedOperationException(); }
}
