/*
 * Holds the Pangle ids kept in AdUnitConfig.pangle: the app id plus the banner, interstitial and
 * rewarded unit ids, all given to the constructor.
 */
package br.zenvofen.androidutils.ads.entities;

public class PangleIds {
    public String appId;
    public String bannerId;
    public String interstitialId;
    public String rewardedId;

    public PangleIds(String appId, String bannerId, String interstitialId, String rewardedId) {
        this.appId = appId;
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.rewardedId = rewardedId;
    }
}
