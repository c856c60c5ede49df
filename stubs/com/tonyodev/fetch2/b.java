// Stand-in for the Fetch2 download manager's failed-download result (com.tonyodev.fetch2, not served).
package com.tonyodev.fetch2;

public class b {
    public final Throwable d;

    public b(Throwable d) {
        this.d = d;
    }
}
