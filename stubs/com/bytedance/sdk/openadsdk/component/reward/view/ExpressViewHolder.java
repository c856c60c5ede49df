// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.model.MaterialMeta;

public class ExpressViewHolder {
    public boolean initialized;
    public MaterialMeta materialMeta;
    public String adTag;
    public FullRewardExpressView expressView;
    public Context context;
    public Object downloadController;

    /**
     * Always throws; the library's isAvailable returns a boolean.
     */
    public boolean isAvailable() { throw new UnsupportedOperationException(); }
}
