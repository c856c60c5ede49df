package br.zenvofen.androidutils.ads.intertitial;

/**
 * An interstitial of one network, as AdsManager drives it.
 */
public interface InterstitialAd2 {

    void loadAds();

    void show();

    void setListener(InterstitialListener listener);

    boolean isLoaded();
}
