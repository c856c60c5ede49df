/*
 * Holds the AppLovin MAX unit ids kept in AdUnitConfig.appLovin; AppLovinInterstitial builds each
 * MaxInterstitialAd from interstitialId.
 */
package br.zenvofen.androidutils.ads.entities;

public class AppLovinIds {
    public String bannerId;
    public String interstitialId;
    public String rewardedId;

    public AppLovinIds(String bannerId, String interstitialId, String rewardedId) {
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.rewardedId = rewardedId;
    }
}
