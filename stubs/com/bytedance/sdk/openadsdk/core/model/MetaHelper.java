// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.core.model;

public final class MetaHelper {
    public static boolean hasAlternateClickScene(MaterialMeta meta) { throw new UnsupportedOperationException(); }
}
