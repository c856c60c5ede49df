// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.activity;

public class TTRewardVideoActivity extends TTBaseVideoActivity {
}
