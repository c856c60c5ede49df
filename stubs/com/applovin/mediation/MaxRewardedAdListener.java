/* Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt: written from the library's
 * calls, it behaves like the network's test ads and fetches nothing. */
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);
}
