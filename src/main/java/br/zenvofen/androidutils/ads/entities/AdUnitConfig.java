package br.zenvofen.androidutils.ads.entities;

/**
 * The "ads" section of the app config: the unit ids of each network, the network used for
 * interstitials and banners (adType) and for rewarded ads (rewardedType), both stored as
 * AdNetwork ordinal + 1, and the rules that decide when an interstitial shows.
 */
public class AdUnitConfig {
    public AdmobIds admob;
    public FacebookIds facebook;
    public UnityIds unity;
    public AppLovinIds appLovin;
    public PangleIds pangle;
    /** Network names, as in AdNetwork, that adType RANDOM and SEQUENCE choose from. */
    public String[] availableAds = new String[0];
    public String[] testDevices = new String[0];
    /** Milliseconds between interstitials in timer mode. */
    public long reloadInterval;
    /** Bound of the draw in random mode: an even draw shows the interstitial. */
    public int randomRange;
    public boolean randomMode;
    public boolean timerMode;
    public boolean testMode;
    public int adType;
    public int rewardedType;
}
