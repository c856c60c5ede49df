/* Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt: written from the library's
 * calls, it behaves like the network's test ads and fetches nothing. */
package com.applovin.mediation;

public final class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
