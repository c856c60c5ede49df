// Compile-only stand-in for library internals (Unity Ads); never run.
package com.unity3d.services.core.configuration;

public enum InitRequestType {
}
