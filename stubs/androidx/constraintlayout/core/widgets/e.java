// Compile-only stand-in for library internals (merged helper); never run.
package androidx.constraintlayout.core.widgets;

import android.os.Bundle;

public final class e {
    public static Integer g(int key, Bundle bundle) { throw new UnsupportedOperationException(); }
}
