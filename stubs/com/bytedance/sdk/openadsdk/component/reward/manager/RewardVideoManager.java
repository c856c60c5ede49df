// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.component.reward.manager;

public class RewardVideoManager {
    public interface Callback {
    }
}
