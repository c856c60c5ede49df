// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.component.log.core.model;

public class LogEvent {
    public int getPriority() { throw new UnsupportedOperationException(); }

    public Object getData() { throw new UnsupportedOperationException(); }
}
