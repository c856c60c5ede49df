// Compile-only stand-in for library internals (Unity Ads); never run.
package com.unity3d.services.store;

public enum a {
    UNKNOWN_ERROR, NO_SUCH_METHOD, ILLEGAL_ACCESS, JSON_ERROR, INVOCATION_TARGET, CLASS_NOT_FOUND
}
