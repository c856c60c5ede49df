// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.activity.ExpressVideoListener;
import com.bytedance.sdk.openadsdk.core.model.MaterialMeta;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

public class FullRewardExpressView extends NativeExpressView {
    /**
     * Throws after super(context), so no view is made, unlike the library.
     */
    public FullRewardExpressView(Context context, MaterialMeta meta, AdSlot adSlot, String adTag, boolean isRewardAd) {
        super(context);
        throw new UnsupportedOperationException();
    }

    public void setExpressVideoListenerProxy(ExpressVideoListener listener) { throw new UnsupportedOperationException(); }
}
