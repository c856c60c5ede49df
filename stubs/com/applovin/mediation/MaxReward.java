/* Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt: written from the library's
 * calls, it behaves like the network's test ads and fetches nothing. */
package com.applovin.mediation;

public final class MaxReward {
    private final String label;
    private final int amount;

    public MaxReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }
}
