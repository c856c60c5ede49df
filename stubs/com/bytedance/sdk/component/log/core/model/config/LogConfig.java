// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.component.log.core.model.config;

public class LogConfig {
}
