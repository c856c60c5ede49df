// Compile-only stand-in for library internals (Unity Ads); never run.
package com.unity3d.services.store;

public class b {
}
