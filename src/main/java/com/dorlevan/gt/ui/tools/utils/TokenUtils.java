/*
 * Stores the signed-in user's ID token in a private SharedPreferences file, reached through one
 * instance created on first use.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenUtils {

    private static TokenUtils instance;
    private final SharedPreferences prefs;

    private TokenUtils(Context context) {
        this.prefs = context.getSharedPreferences(
                "TokenUtils",
                Context.MODE_PRIVATE
        );
    }

    public static TokenUtils getInstance(Context context) {
        if (instance == null) {
            // Only the first context passed is used; every later call returns this instance.
            instance = new TokenUtils(context);
        }
        return instance;
    }

    /**
     * The ID token of the signed-in user, saved by the splash once sign-in completes.
     */
    public void saveIdToken(String token) {
        // apply writes to disk in the background, but the new value is readable in memory at once.
        prefs.edit().putString("key-id-token", token).apply();
    }
}
