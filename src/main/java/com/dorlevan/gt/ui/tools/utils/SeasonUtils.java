/*
 * Remembers the season last picked for each video in its own private SharedPreferences file,
 * reached through one instance made on first use.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SeasonUtils {

    private static SeasonUtils instance;
    private final SharedPreferences prefs;

    private SeasonUtils(Context context) {
        this.prefs = context.getSharedPreferences(
                "SeasonUtils",
                Context.MODE_PRIVATE
        );
    }

    public static SeasonUtils getInstance(Context context) {
        if (instance == null) {
            // Only the first call's context is used; later calls get this same instance whatever
            // context they pass.
            instance = new SeasonUtils(context);
        }
        return instance;
    }

    /**
     * The zero-based season last picked for this video; 0, the first season, when none was saved.
     */
    public int getSeasonCurrent(String videoId) {
        // The video id itself is the preference key, so each video keeps a single entry.
        return prefs.getInt(videoId, 0);
    }

    public void setSeasonCurrent(String videoId, int season) {
        prefs.edit().putInt(videoId, season).apply();
    }
}
