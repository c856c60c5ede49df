// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.playable;

public enum NetworkType {
    TYPE_WIFI, TYPE_2G, TYPE_3G, TYPE_4G, TYPE_5G, TYPE_UNKNOWN
}
