/* Stand-in for the Pangle (PAG) SDK's public API, an ad service that is not rebuilt: written from the
 * library's calls, it behaves like the network's test ads and fetches nothing. */
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.PAGLoad;

public final class PAGSdk {
    private static boolean initSuccess;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    private PAGSdk() {
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.appId == null || config.appId.isEmpty()) {
                callback.fail(4000, "appId is empty");
                return;
            }
            PAGLoad.context = context.getApplicationContext();
            initSuccess = true;
            callback.success();
        });
    }
}
