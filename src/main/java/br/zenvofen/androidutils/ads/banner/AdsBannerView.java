package br.zenvofen.androidutils.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;
import br.zenvofen.androidutils.ads.intertitial.InterstitialAdFactory;

/**
 * Holds the banner of the configured network. loadBanner() picks the network from the config's
 * adType, adds its view and starts the load; the listener hears when an ad loads or fails.
 */
public class AdsBannerView extends FrameLayout {

    /** A banner of one network. */
    public interface BannerAd {
        void onResume();

        void onDestroy();

        View getAdView();

        void loadAd();
    }

    public interface BannerListener {
        void onAdsFailed(String error);

        void onAdsLoaded();
    }

    public BannerListener listener;
    public BannerAd bannerAd;

    public AdsBannerView(Context context) {
        super(context);
    }

    public AdsBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdsBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /** The banner is as tall as the network's view wraps its content: an empty banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    /**
     * Loads the banner of the config's network (RANDOM and SEQUENCE pick one as the interstitials
     * do); any network without a banner shows none.
     */
    public void loadBanner(Activity activity, AdUnitConfig config) {
        switch (androidx.constraintlayout.core.g.e(InterstitialAdFactory.networkKind(activity, config, "indexBanner"))) {
            case 0:
                bannerAd = new AdMobBannerAd(activity, config, listener);
                break;
            case 1:
                bannerAd = new FacebookBannerAd(activity, config, listener);
                break;
            case 2:
                bannerAd = new UnityBannerAd(activity, config, listener);
                break;
            case 3:
                bannerAd = new AppLovinBannerAd(activity, config, listener);
                break;
            case 4:
                bannerAd = new PangleBannerAd(activity, config, listener);
                break;
            default:
                bannerAd = new EmptyBannerAd(activity);
                break;
        }
        removeAllViews();
        addView(bannerAd.getAdView());
        bannerAd.loadAd();
    }

    /** Called when the host pauses. */
    public void pause() {
        if (bannerAd != null) bannerAd.onDestroy();
    }

    /** Called when the host resumes. */
    public void resume() {
        if (bannerAd != null) bannerAd.onResume();
    }
}
