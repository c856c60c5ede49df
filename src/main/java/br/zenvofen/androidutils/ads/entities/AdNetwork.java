package br.zenvofen.androidutils.ads.entities;

/**
 * The ad networks a config can name, in the order the library switches on. RANDOM picks one of
 * availableAds on each load, SEQUENCE takes them in turn; NONE shows no ads.
 */
public enum AdNetwork {
    ADMOB, FACEBOOK, UNITY, APPLOVIN, PANGLE, NONE, RANDOM, SEQUENCE
}
