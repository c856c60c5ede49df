// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.core;

public final class AdConstants {
    public static final class Tips {
        public static String DISLIKE_FEEDBACK;
    }
}
