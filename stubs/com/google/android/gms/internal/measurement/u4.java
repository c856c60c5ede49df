// Compile-only stand-in for library internals (Google measurement); never run.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

public class u4 extends ContentObserver {
    public u4() {
        super(null);
        throw new UnsupportedOperationException();
    }
}
