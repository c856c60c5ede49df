// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.event;

public class AdEvent {
    public long timestamp;
    public long sequence;
}
