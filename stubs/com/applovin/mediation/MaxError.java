/* Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt: written from the library's
 * calls, it behaves like the network's test ads and fetches nothing. */
package com.applovin.mediation;

public final class MaxError {
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
