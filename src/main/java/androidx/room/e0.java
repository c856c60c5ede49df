/*
 * Bundles many unrelated callback interfaces into one class whose instances each hold a kind code
 * and a single target object. Each callback casts the target to the type that callback expects and
 * forwards work to it, so an instance only works for the callbacks matching the target it was
 * built with. Handlers for a home-screen item click, a database step, ad SDK start-up, player and
 * list responses, and timing and listener events all share this one state pair. The
 * ItemClickListener extras are forwarded to ClickDispatch with this instance.
 */
package androidx.room;

import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.Option;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.response.ExplorerResponse;
import com.dorlevan.gt.data.response.PlayerResponse;
import com.dorlevan.gt.ui.activity.ListActivity;
import com.dorlevan.gt.ui.activity.WebPlayerActivity;
import com.dorlevan.gt.ui.adapter.OrderListAdapter;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.tools.ClickDispatch;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.dorlevan.gt.databinding.DetailScreenBinding;
import com.dorlevan.gt.databinding.WebViewBinding;
import br.zenvofen.androidutils.ads.banner.AppLovinBannerAd;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.y0;

import java.util.List;

public final class e0 implements androidx.arch.core.util.Function, AppLovinSdk.SdkInitializationListener,
        com.applovin.exoplayer2.l.p.a, androidx.lifecycle.Observer, ItemClickListener, com.google.android.exoplayer2.util.o.a,
        com.google.android.exoplayer2.extractor.a.d {
    // Selects which of the shared callbacks this instance performs.
    public final int c;
    /**
     * Target of every callback, cast on each call to the type that callback needs, so a target of
     * the wrong type causes a ClassCastException at call time.
     */
    public final Object d;

    /**
     * The target comes first and the kind code second.
     */
    public e0(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public void onItemClick(Object object, int position) {
        HomeFragment home = (HomeFragment) d;
        Generic item = (Generic) object;

        // The item is not opened here; it is wrapped with the fragment in a callback and handed to
        // the ad manager's showInterstitial.
        home.adsManager.showInterstitial(new com.dorlevan.gt.ui.fragment.ListOpenAdCallback(home, item));
    }

    @Override
    public Object apply(final Object o) {
        f0 room = (f0) d;
        androidx.sqlite.db.b db = (androidx.sqlite.db.b) o;
        // The database argument is not consulted; the call always runs i() on the f0 target and
        // returns null.
        room.i();
        return null;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        AppLovinBannerAd ad = (AppLovinBannerAd) d;

        // The banner load is started only once the AppLovin SDK reports initialization; the
        // configuration argument is ignored.
        ad.loadMaxBanner();
    }

    @Override
    public void onChanged(Object object) {
        // Kind 3 treats the argument as a list response; every other kind treats it as a web
        // player response.
        switch (c) {
            default:
                WebPlayerActivity activity = (WebPlayerActivity) d;
                PlayerResponse response = (PlayerResponse) object;

                if (response.isSuccess()) {
                    ((WebViewBinding) activity.binding).container.setVisibility(View.VISIBLE);
                    // The option index comes from tryUrlVideoUtils (the next one after a failed
                    // page); past the list end it starts again at the first.
                    activity.playerUrl = ((Option) response.getPlayer().getOptions().get(
                            activity.tryUrlVideoUtils.getOptionPositionUrl() % response.getPlayer().getOptions().size())).getUrl();
                    // The captured flag is cleared and the new playerUrl is stored before
                    // setupWebView runs.
                    activity.captured = false;
                    activity.setupWebView();
                } else {
                    // On failure only a toast appears; container visibility and playerUrl keep
                    // their earlier values.
                    ToastUtils.showMessage(activity, activity.getString(R.string.error_to_load_player));
                }
                break;
            case 3:
                ListActivity list = (ListActivity) d;
                ExplorerResponse listResponse = (ExplorerResponse) object;

                if (listResponse.isSuccess()) {
                    List<Video> videos = listResponse.getVideos();
                    int pages = listResponse.getPages();

                    ((DetailScreenBinding) list.binding).rvEpisodes
                            .setAdapter(new OrderListAdapter(videos, false, list));
                    // The page count from the response configures pagination, with false passed as
                    // the second argument.
                    list.setupPagination(pages, false);
                } else {
                    list.viewManager.showNotFound();
                }
                // Runs after both branches, so the loading indicator is always hidden once a
                // response arrives.
                list.viewManager.hideLoading();
                break;
        }
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Converts the time through the extractor target's g method and returns its result
        // unchanged.
        return ((com.google.android.exoplayer2.extractor.p) d).g(timeUs);
    }

    @Override
    public void invoke(Object object) {
        switch (c) {
            case 2:
                // Kind 2 passes the target and the event argument to the static q helper.
                com.applovin.exoplayer2.a.a.q((com.applovin.exoplayer2.a.b.a) d,
                        (com.applovin.exoplayer2.a.b) object);
                break;
            default:
                y0 playbackInfo = (y0) d;
                a1.c listener = (a1.c) object;

                // Every other kind passes the target's f field to the listener's s method.
                listener.s(playbackInfo.f);
                break;
        }
    }

    @Override
    public void onCastClick(Object o, int i) {
        // This and the remaining click methods pass this instance along with the arguments to
        // ClickDispatch.
        ClickDispatch.onCastClick(this, o, i);
    }

    @Override
    public void onDeleteClick(Object o, int i) {
        ClickDispatch.onDeleteClick(this, o, i);
    }

    @Override
    public void onDownloadClick(Object o, int i) {
        ClickDispatch.onDownloadClick(this, o, i);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ClickDispatch.onViewMoreClick(this, section);
    }

    @Override
    public void onViewedClick(Object o, int i) {
        ClickDispatch.onViewedClick(this, o, i);
    }
}
