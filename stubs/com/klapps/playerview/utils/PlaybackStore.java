// Stand-in for the player view library's playback store (the library is not served): it reads the
// position and duration the player saved for a title from the app's SharedPreferences.
package com.klapps.playerview.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PlaybackStore {
    public static final String PREFS = "playback_store";

    public static final class Entry {
        public final long position;
        public final long duration;

        public Entry(long position, long duration) {
            this.position = position;
            this.duration = duration;
        }
    }

    public final SharedPreferences preferences;

    public PlaybackStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved playback of the title stored under key, or null when it was never played. */
    public Entry find(String key) {
        if (!preferences.contains(key + ".position")) return null;
        return new Entry(preferences.getLong(key + ".position", 0L), preferences.getLong(key + ".duration", 0L));
    }
}
