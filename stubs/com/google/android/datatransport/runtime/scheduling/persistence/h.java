// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.f;
import com.google.android.datatransport.runtime.i;

public abstract class h {
    public abstract long b();

    public abstract f a();

    public abstract i c();
}
