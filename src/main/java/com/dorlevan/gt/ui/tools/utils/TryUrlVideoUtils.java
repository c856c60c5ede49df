/*
 * Persists the chosen URL option and the current video's settings in a private SharedPreferences
 * file, so they survive across screens and restarts. A single lazily created instance is handed
 * out by getInstance. The getters return fixed defaults (0, empty string, false) when nothing has
 * been stored.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class TryUrlVideoUtils {

    private static TryUrlVideoUtils INSTANCE;
    private final SharedPreferences prefs;

    private TryUrlVideoUtils(Context context) {

        this.prefs = context.getSharedPreferences(
                "TryUrlVideoUtils",
                Context.MODE_PRIVATE
        );
    }

    public static TryUrlVideoUtils getInstance(Context context) {
        // The context only matters on the first call; later calls return the existing instance
        // whatever context they pass.
        if (INSTANCE == null)
            INSTANCE = new TryUrlVideoUtils(context);

        return INSTANCE;
    }

    public int getOptionPositionUrl() {
        return prefs.getInt("position", 0);
    }

    public String getVideoId() {
        return prefs.getString("videoId", "");
    }

    public String getVideoType() {
        return prefs.getString("videoType", "");
    }

    public boolean isRefactorMp4UrlEnabled() {
        return prefs.getBoolean("refactorMp4UrlEnabled", false);
    }

    public boolean isRemoveServer2() {
        return prefs.getBoolean("removeServer2", false);
    }

    /**
     * Each value is written with its own edit and apply, and the stored URL position is left
     * untouched.
     */
    public void setDefaultParameters(String videoId, String type, boolean removeServer2, boolean refactorMp4UrlEnabled) {
        prefs.edit().putString("videoId", videoId).apply();
        prefs.edit().putString("videoType", type).apply();
        prefs.edit().putBoolean("removeServer2", removeServer2).apply();
        prefs.edit().putBoolean("refactorMp4UrlEnabled", refactorMp4UrlEnabled).apply();
    }

    public void setOptionPositionUrl(int position) {
        prefs.edit().putInt("position", position).apply();
    }
}
