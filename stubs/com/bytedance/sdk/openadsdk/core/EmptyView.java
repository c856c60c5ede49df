// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.core;

import android.view.View;

public class EmptyView extends View {
    public EmptyView(View parent) {
        super(parent.getContext());
        throw new UnsupportedOperationException();
    }

    public void setNeedCheckingShow(boolean needCheckingShow) { throw new UnsupportedOperationException(); }
}
