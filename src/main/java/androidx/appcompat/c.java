/* A class that R8 merged under this AppCompat name. The part the ads library uses is its empty rewarded
 * controller (for networks without rewarded ads): nothing loads, and show() tells the callback that no
 * ad is available. Other merged members are added here, compile-only, where the first-commit files
 * call them. */
package androidx.appcompat;

import br.zenvofen.androidutils.ads.rewarded.RewardCallback;
import br.zenvofen.androidutils.ads.rewarded.RewardedController;

import com.dorlevan.gt.ui.fragment.RewardListener;

public class c implements RewardedController {
    public RewardCallback callback;

    @Override
    public void setCallback(RewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        if (callback != null) ((RewardListener) callback).onAdNotAvailable();
    }

    @Override
    public void loadAds() {
    }

    // Pangle SDK internals merged here (log, download controller, network type): compile-only.
    public static void q(String message) { throw new UnsupportedOperationException(); }

    public static Object e(android.content.Context context,
            com.bytedance.sdk.openadsdk.core.model.MaterialMeta meta, String adTag) { throw new UnsupportedOperationException(); }

    public static String H() { throw new UnsupportedOperationException(); }

    // Google datatransport's log calls merged here (debug with one argument, error, debug): compile-only.
    public static void z(String tag, String format, Object arg) { throw new UnsupportedOperationException(); }

    public static void E(String tag, String message, Throwable error) { throw new UnsupportedOperationException(); }

    public static void L(String tag, String message) { throw new UnsupportedOperationException(); }
}
