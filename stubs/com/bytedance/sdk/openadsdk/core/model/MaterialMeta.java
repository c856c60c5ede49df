// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.core.model;

public class MaterialMeta {
    public int interactionType;
    public int downloadClickMode;

    public int getCodeId() { throw new UnsupportedOperationException(); }
}
