// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class c {
    public Object m() { throw new UnsupportedOperationException(); }
}
