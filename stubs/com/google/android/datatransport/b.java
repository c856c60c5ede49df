// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport;

public final class b {
}
