/*
 * Holds the Facebook banner and interstitial unit ids kept in AdUnitConfig.facebook, as plain
 * public strings.
 */
package br.zenvofen.androidutils.ads.entities;

public class FacebookIds {
    public String bannerId;
    public String interstitialId;

    public FacebookIds(String bannerId, String interstitialId) {
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
    }
}
