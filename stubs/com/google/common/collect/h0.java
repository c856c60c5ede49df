// Compile-only stand-in for library internals (Guava, obfuscated); never run.
package com.google.common.collect;

public final class h0 extends s {
    public static h0 g;
    public int f;
}
