// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import android.widget.FrameLayout;
import com.bytedance.sdk.openadsdk.activity.ExpressClickCreativeListener;
import com.bytedance.sdk.openadsdk.activity.ExpressClickListener;
import com.bytedance.sdk.openadsdk.activity.ExpressViewInteractionListener;

public class NativeExpressView extends FrameLayout {
    public NativeExpressView(Context context) {
        super(context);
    }

    /**
     * These five methods always throw, unlike the library's view, though the constructor returns
     * normally.
     */
    public void setExpressInteractionListener(ExpressViewInteractionListener listener) { throw new UnsupportedOperationException(); }

    public void setClickListener(ExpressClickListener listener) { throw new UnsupportedOperationException(); }

    public void setClickCreativeListener(ExpressClickCreativeListener listener) { throw new UnsupportedOperationException(); }

    public void render() { throw new UnsupportedOperationException(); }

    public void notifyShow() { throw new UnsupportedOperationException(); }
}
