// Compile-only stand-in for library internals (Google App Set); never run.
package com.google.android.gms.internal.appset;

import com.google.android.gms.tasks.Task;

public class k {
    public AppSetIdClient b;

    public interface AppSetIdClient {
        Task getAppSetIdInfo();
    }
}
