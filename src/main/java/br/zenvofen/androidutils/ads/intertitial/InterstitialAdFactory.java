package br.zenvofen.androidutils.ads.intertitial;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class InterstitialAdFactory {

    private static final String PREF_INDEX_INTERSTITIAL_ADS = "indexInterstitial";

    /**
     * The network the config's adType names. Kinds 7 and 8 pick one of availableAds; kind 8 keeps
     * its position under indexKey, so banners and interstitials each go through the list.
     */
    public static int networkKind(
            final Activity activity,
            final AdUnitConfig config,
            final String indexKey
    ) {
        int kind = config.adType;
        // Kind 7 picks a random network from the available ones
        if (androidx.constraintlayout.core.g.d(kind, 7))
            kind = androidx.activity.k.a(config.availableAds[new Random().nextInt(config.availableAds.length)]);

        // Kind 8 rotates through the available networks, remembering the position between calls
        if (androidx.constraintlayout.core.g.d(kind, 8)) {
            // The position lives in a private preferences file named after this class, so it
            // persists across app restarts.
            final SharedPreferences sp = activity.getSharedPreferences(InterstitialAdFactory.class.getName(), Context.MODE_PRIVATE);
            final List<String> adsAvailable = new ArrayList<>(Arrays.asList(config.availableAds));
            Log.i("AdsCountdownTimer", "adsAvailable: " + adsAvailable);

            // A stored index past the end is clamped to the last entry. For example, index 5 with
            // 3 networks uses entry 2.
            final int storedIndex = sp.getInt(indexKey, 0);
            int nextIndex;
            try {
                kind = androidx.activity.k.a(
                        adsAvailable.get(
                                storedIndex > adsAvailable.size() - 1 ?
                                        adsAvailable.size() - 1
                                        : storedIndex
                        )
                );


                // The index after the chosen entry wraps to 0 past the end: with 3 networks, entry
                // 2 gives 3, stored as 0. With duplicate entries indexOf finds the first match.
                nextIndex = adsAvailable.indexOf(androidx.activity.k.g(kind)) + 1;
                if (nextIndex >= adsAvailable.size()) nextIndex = 0;
            } catch (Exception e) {
                // Any failure stores size - 1. For an empty list, get(-1) throws and -1 is stored.
                nextIndex = adsAvailable.size() - 1;
            }

            sp.edit().putInt(indexKey, nextIndex).apply();
        }
        return kind;
    }

    public static Interstitial createInterstitial(final Activity activity, final AdUnitConfig config) {
        int kind = networkKind(activity, config, PREF_INDEX_INTERSTITIAL_ADS);
        Interstitial ad = null;
        // Each network is a process-wide singleton built with the first activity and config passed
        // in. Later calls reuse it and ignore the new arguments. Facebook needs no activity to show,
        // so it keeps the application context and not that first activity.
        switch (androidx.constraintlayout.core.g.e(kind)) {
            case 0:
                if (AdMobInterstitial.sharedInstance == null)
                    AdMobInterstitial.sharedInstance = new AdMobInterstitial(activity, config);
                ad = AdMobInterstitial.sharedInstance;
                break;
            case 1:
                if (FacebookInterstitial.sharedInstance == null)
                    FacebookInterstitial.sharedInstance = new FacebookInterstitial(activity.getApplicationContext(), config);
                ad = FacebookInterstitial.sharedInstance;
                break;
            case 2:
                if (UnityInterstitial.sharedInstance == null)
                    UnityInterstitial.sharedInstance = new UnityInterstitial(activity, config);
                ad = UnityInterstitial.sharedInstance;
                break;
            case 3:
                if (AppLovinInterstitial.sharedInstance == null)
                    AppLovinInterstitial.sharedInstance = new AppLovinInterstitial(activity, config);
                ad = AppLovinInterstitial.sharedInstance;
                break;
            case 4:
                if (PangleInterstitial.sharedInstance == null)
                    PangleInterstitial.sharedInstance = new PangleInterstitial(activity, config);
                ad = PangleInterstitial.sharedInstance;
                break;
            default:
                // Unmatched kinds get a fresh EmptyInterstitial each time rather than a shared
                // one.
                ad = new EmptyInterstitial(0);
                break;
        }

        Log.i("AdsCountdownTimer", "adsInterstitial: " + ad.getClass().getSimpleName());
        return ad;
    }

}
