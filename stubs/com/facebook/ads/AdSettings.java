/* Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt: written from the
 * library's calls, it behaves like the network's test ads and fetches nothing. */
package com.facebook.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AdSettings {
    private static final List<String> testDevices = new ArrayList<>();

    private AdSettings() {
    }

    public static void addTestDevices(Collection<String> devices) {
        testDevices.addAll(devices);
    }
}
