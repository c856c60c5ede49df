// Compile-only stand-in for library internals (Unity Ads); never run.
package com.unity3d.services.core.device.reader;

import java.util.Map;

public interface d {
    Map a();
}
