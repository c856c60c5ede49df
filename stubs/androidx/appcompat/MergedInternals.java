// Compile-only stand-in for library internals merged into androidx.appcompat.c (Pangle SDK, datatransport); never run.
package androidx.appcompat;

public class MergedInternals {
    // Pangle SDK internals (log, download controller, network type).
    public static void q(String message) { throw new UnsupportedOperationException(); }

    public static Object e(android.content.Context context,
            com.bytedance.sdk.openadsdk.core.model.MaterialMeta meta, String adTag) { throw new UnsupportedOperationException(); }

    public static String H() { throw new UnsupportedOperationException(); }

    // Google datatransport's log calls (debug with one argument, error, debug).
    public static void z(String tag, String format, Object arg) { throw new UnsupportedOperationException(); }

    public static void E(String tag, String message, Throwable error) { throw new UnsupportedOperationException(); }

    public static void L(String tag, String message) { throw new UnsupportedOperationException(); }
}
