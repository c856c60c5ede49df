/*
 * Decides, on each interstitial request, whether to show the ad or go straight to the listener's
 * onAdClosed, and keeps a fresh interstitial loading after a timed show. In random mode a random
 * number decides; in timer mode a CountDownTimer lasting config.reloadInterval ms blocks further
 * shows and reloads the ad at set points of the countdown. With both modes off, every request only
 * calls onAdClosed. The interstitial field is shared with the timer callbacks, which replace it,
 * so a listener set in showInterstitial stays on the object that was current at that moment.
 */
package br.zenvofen.androidutils.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;
import br.zenvofen.androidutils.ads.intertitial.Interstitial;
import br.zenvofen.androidutils.ads.intertitial.InterstitialAdFactory;
import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Holds the ad configuration, the activity used to build interstitials, and the show/reload gate.
 */
public class AdsManager {

    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("ss");
    public final AdUnitConfig config;
    public final Activity activity;
    public final Random random = new Random();
    /**
     * Gate for timed shows: it becomes false when a reload timer starts and true again in
     * onFinish.
     */
    public boolean canReload = true;
    public Interstitial interstitial;

    @SuppressLint("StaticFieldLeak")
    public static AdsManager instance;

    public AdsManager(Activity activity, AdUnitConfig config) {
        interstitial = InterstitialAdFactory.createInterstitial(activity, config);
        this.activity = activity;
        this.config = config;
    }

    public void showInterstitial(InterstitialListener listener) {
        interstitial.setListener(listener);
        if (config.randomMode) {
            // nextInt returns 0..randomRange-1 and even values show the ad. With randomRange 10,
            // the values 0, 2, 4, 6 and 8 show it, which is half the draws. randomRange must be
            // positive, or nextInt throws IllegalArgumentException.
            if (random.nextInt(config.randomRange) % 2 == 0)
                interstitial.show();
            else listener.onAdClosed();
        } else {
            // After a timed show, further requests fall through to onAdClosed until the timer
            // finishes and sets canReload back to true.
            if (config.timerMode && canReload) {
                interstitial.show();
                startReloadTimer();
            } else listener.onAdClosed();
        }
    }

    public void startReloadTimer() {
        if (canReload) {
            CountDownTimer mCountDownTimer = new CountDownTimer(config.reloadInterval, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Retry loading at fixed seconds of the countdown while no ad is ready
                    String format = timeFormat.format(new Date(millisUntilFinished));
                    // The "ss" pattern takes the seconds-of-minute of the remaining time, so
                    // 25,400 ms gives "25". For intervals over a minute the same seconds repeat
                    // each minute, and 85,000 ms also gives "25".
                    if (format.equals("25") || format.equals("20") || format.equals("15") || format.equals("10") || format.equals("05")) {
                        if (!interstitial.isLoaded()) {
                            interstitial = InterstitialAdFactory.createInterstitial(activity, config);
                            interstitial.loadAds();
                        }
                    }
                }

                public void onFinish() {
                    if (!interstitial.isLoaded()) {
                        interstitial = InterstitialAdFactory.createInterstitial(activity, config);
                        interstitial.loadAds();
                    }
                    // Reopens the gate so the next showInterstitial call in timer mode can show
                    // again.
                    canReload = true;
                }
            };
            mCountDownTimer.start();
            // Closing the gate right after starting the timer stops repeated shows during the
            // countdown.
            canReload = false;
            // Replaces the interstitial that was just shown with a new instance and starts loading
            // it.
            interstitial = InterstitialAdFactory.createInterstitial(activity, config);
            interstitial.loadAds();
        }
    }
}
