package br.zenvofen.androidutils.ads.intertitial;

/**
 * An interstitial of one network, as AdsManager drives it.
 */
public interface Interstitial {

    void loadAds();

    void show();

    void setListener(InterstitialListener listener);

    boolean isLoaded();
}
