// Compile-only stand-in for library internals (Google datatransport); never run.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.i;

public class l {
    public EventStore b;
    public WorkScheduler c;

    public interface EventStore {
        Iterable<i> H();
    }

    public interface WorkScheduler {
        void a(i transportContext, int attempt);
    }
}
