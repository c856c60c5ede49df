// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.utils;

public final class AdTagUtils {
    public static int getSourceType(String adTag) { throw new UnsupportedOperationException(); }
}
