/* A class that R8 merged under this AppCompat name. The part the ads library uses is its empty rewarded
 * controller (for networks without rewarded ads): nothing loads, and show() tells the callback that no
 * ad is available. The merged library members other first-commit files call come from the compile-only
 * stand-in it extends (stubs/). */
package androidx.appcompat;

import br.zenvofen.androidutils.ads.rewarded.RewardCallback;
import br.zenvofen.androidutils.ads.rewarded.RewardedController;

import com.dorlevan.gt.ui.fragment.RewardListener;

public class c extends MergedInternals implements RewardedController {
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
}
