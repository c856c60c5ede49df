// Stand-in for the Fetch2 download manager's one-value callback (com.tonyodev.fetch2core, not served).
package com.tonyodev.fetch2core;

public interface j<T> {
    void a(T value);
}
