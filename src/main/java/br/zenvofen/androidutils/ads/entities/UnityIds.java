/*
 * Holds the Unity ids kept in AdUnitConfig.unity: the game id plus the banner and interstitial
 * unit ids, as plain public strings.
 */
package br.zenvofen.androidutils.ads.entities;

public class UnityIds {
    public String gameId;
    public String bannerId;
    public String interstitialId;

    public UnityIds(String gameId, String bannerId, String interstitialId) {
        this.gameId = gameId;
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
    }
}
