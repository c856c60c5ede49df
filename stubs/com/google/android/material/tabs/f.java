// Compile-only stand-in for a library internal (Material tabs) under the obfuscated name a merged
// app class implements; no job uses it through this type.
package com.google.android.material.tabs;

public final class f {
    public interface b {
    }
}
