/* Stand-in for the Pangle (PAG) SDK's public API, an ad service that is not rebuilt: written from the
 * library's calls, it behaves like the network's test ads and fetches nothing. */
package com.bytedance.sdk.openadsdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** The load every ad kind shares: it needs the SDK up and a slot id, then hands over a new ad. */
public final class PAGLoad {
    /** The application context the SDK was initialized with. */
    public static Context context;

    public interface Result {
        void loaded();

        void error(int code, String message);
    }

    private PAGLoad() {
    }

    public static void load(String slotId, Result result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!PAGSdk.isInitSuccess()) result.error(4001, "The SDK is not initialized");
            else if (slotId == null || slotId.isEmpty()) result.error(4002, "slotId is empty");
            else result.loaded();
        });
    }
}
