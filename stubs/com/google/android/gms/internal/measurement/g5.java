// Compile-only stand-in for library internals (Google measurement); never run.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public class g5 {
    public Context a_4;
}
