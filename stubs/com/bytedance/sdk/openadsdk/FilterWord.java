// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    public boolean hasSecondOptions() { throw new UnsupportedOperationException(); }
}
