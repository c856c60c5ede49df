// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.model.MaterialMeta;

public final class InteractionListeners {
    public static class ClickListener {
        public MaterialMeta adMeta;
        public String adTag;

        /**
         * Both ClickListener methods always throw, unlike the library's class.
         */
        public ClickListener(Context context, MaterialMeta meta, String adTag, int sourceType) { throw new UnsupportedOperationException(); }

        public void handleClick(View view, float downX, float downY, float upX, float upY,
                SparseArray<TouchTracker.TouchPoint> touchPoints, boolean isClickValid) { throw new UnsupportedOperationException(); }
    }

    public static final class TouchTracker {
        public static final class TouchPoint {
        }
    }
}
