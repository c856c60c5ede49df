// Stand-in for the Fetch2 download listener (com.tonyodev.fetch2, not served); called on the main thread.
package com.tonyodev.fetch2;

public interface FetchListener {
    void onCompleted(String file);

    void onError(b error);
}
