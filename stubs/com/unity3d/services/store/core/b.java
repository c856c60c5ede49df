// Compile-only stand-in for library internals (Unity Ads); never run.
package com.unity3d.services.store.core;

public class b {
    public b(com.unity3d.services.store.b event, String message, int code, com.unity3d.services.store.a errorCode, String detail) { throw new UnsupportedOperationException(); }
}
