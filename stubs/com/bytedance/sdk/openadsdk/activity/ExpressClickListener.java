// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.activity;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.model.MaterialMeta;
import java.util.Map;

public class ExpressClickListener {
    public Map<String, Object> extraParams;
    public Object downloadController;

    /**
     * Constructor and bindView always throw, unlike the library's class.
     */
    public ExpressClickListener(TTBaseVideoActivity activity, Context context, MaterialMeta meta, String adTag, int sourceType) { throw new UnsupportedOperationException(); }

    public void bindView(View view) { throw new UnsupportedOperationException(); }
}
