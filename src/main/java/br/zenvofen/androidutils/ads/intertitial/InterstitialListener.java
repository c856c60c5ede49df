package br.zenvofen.androidutils.ads.intertitial;

/**
 * Told what happens to an interstitial. The caller's action belongs in onAdClosed, which runs once
 * the ad closes or when none is shown.
 */
public interface InterstitialListener {

    void onAdFailed(String message);

    void onAdClosed();

    /** firstLoad is true only for the first ad an interstitial loads. */
    void onAdLoaded(boolean firstLoad);
}
