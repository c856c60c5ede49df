package com.dorlevan.gt.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

import br.zenvofen.androidutils.ads.AdsManager;
import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

/**
 * Shown between two episodes from the player: an interstitial runs, then the player opens again
 * with the extras this screen was started with (WebPlayerActivity when the config captures URLs).
 */
public class AdActivity extends HiltAdActivityBase<ViewBinding> implements InterstitialListener {
    public AdsManager adsManager;

    @Override
    public ViewBinding inflateBinding() {
        android.view.View root = getLayoutInflater().inflate(R.layout.activity_ad, null, false);
        return () -> root;
    }

    @Override
    public void setupContent() {
        adsManager.showInterstitial(this);
    }

    @Override
    public void onAdFailed(String message) {
    }

    /** Also runs when no ad is shown. */
    @Override
    public void onAdClosed() {
        Class<?> activityClass = ConfigUtils.getInstance(this).getConfig().isCaptureUrlsEnabled() ? WebPlayerActivity.class : ExoPlayerActivity.class;
        openActivity(getIntent().getExtras(), activityClass, true);
    }

    @Override
    public void onAdLoaded(boolean firstLoad) {
    }
}
