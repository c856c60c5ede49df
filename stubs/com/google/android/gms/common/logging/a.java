// Compile-only stand-in for library internals (Google Play services); never run.
package com.google.android.gms.common.logging;

public class a {
    public String a;

    public String b(String format, Object... args) { throw new UnsupportedOperationException(); }
}
