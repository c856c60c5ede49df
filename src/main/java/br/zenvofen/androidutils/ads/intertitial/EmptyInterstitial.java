package br.zenvofen.androidutils.ads.intertitial;

/**
 * The interstitial of no network: it never loads, and show() reports onAdClosed at once so the
 * caller carries on.
 */
public class EmptyInterstitial implements Interstitial {
    public final int kind;
    public InterstitialListener listener;

    public EmptyInterstitial(int kind) {
        this.kind = kind;
    }

    @Override
    public void loadAds() {
    }

    @Override
    public void show() {
        if (listener != null) listener.onAdClosed();
    }

    @Override
    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }
}
