// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.cct.internal;

public class m {
    public long a;
}
