// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.component.jsbridge;

public abstract class BridgeMethod {
    public String methodName;

    public abstract Object invoke(Object data, CallContext context) throws Exception;
}
