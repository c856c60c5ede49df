/*
 * Common contract for the MAX and Pangle managers: set a callback, load ads, then show.
 */
package br.zenvofen.androidutils.ads.rewarded;

public interface RewardedController {

    void setCallback(RewardCallback callback);

    void show();

    void loadAds();
}
