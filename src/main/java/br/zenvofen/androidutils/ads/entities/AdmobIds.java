/*
 * Holds the AdMob unit ids kept in AdUnitConfig.admob; AdMobInterstitial reads interstitialId when
 * it loads.
 */
package br.zenvofen.androidutils.ads.entities;

public class AdmobIds {
    public String bannerId;
    public String interstitialId;

    public AdmobIds(String bannerId, String interstitialId) {
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
    }
}
