// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.runtime.synchronization;

public interface b {
    interface a {
        Object g();
    }
}
