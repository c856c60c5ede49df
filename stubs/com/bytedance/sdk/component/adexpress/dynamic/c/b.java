// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.component.adexpress.dynamic.c;

import android.os.Bundle;
import android.os.IBinder;

public final class b {
    public static IBinder f(Bundle bundle, String key) { throw new UnsupportedOperationException(); }
}
