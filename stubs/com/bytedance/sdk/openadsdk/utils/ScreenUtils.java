// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;

/**
 * Each method throws UnsupportedOperationException in this stub; the library's return values.
 */
public final class ScreenUtils {
    public static float pxToDp(Context context, float px) { throw new UnsupportedOperationException(); }

    public static int getScreenWidth(Context context) { throw new UnsupportedOperationException(); }

    public static int getScreenHeight(Context context) { throw new UnsupportedOperationException(); }

    public static float getStatusBarHeight(Context context) { throw new UnsupportedOperationException(); }
}
