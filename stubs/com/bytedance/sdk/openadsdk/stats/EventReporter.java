// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.stats;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.model.MaterialMeta;
import java.util.Map;
import org.json.JSONObject;

/**
 * Both methods throw UnsupportedOperationException in this stub, unlike the library's.
 */
public final class EventReporter {
    public static void reportWithExtra(Context context, MaterialMeta meta, String adTag, String label, Map extra) { throw new UnsupportedOperationException(); }

    public static void reportJsonEvent(Context context, MaterialMeta meta, String adTag, String label, JSONObject extra) { throw new UnsupportedOperationException(); }
}
