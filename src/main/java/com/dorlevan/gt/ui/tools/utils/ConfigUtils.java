package com.dorlevan.gt.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlevan.gt.data.model.Config;
import com.google.gson.Gson;

public class ConfigUtils {

    private static ConfigUtils instance;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private Config config;

    private ConfigUtils(Context context) {
        this.prefs = context.getSharedPreferences(
                "ConfigUtils",
                Context.MODE_PRIVATE
        );
    }

    public static ConfigUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * True when the config's TMDB block list is enabled and names this TMDB id. Before any
     * ConfigUtils exists nothing is blocked.
     */
    public static boolean containsTmdb(String tmdb) {
        Config config = instance == null ? null : instance.getConfig();
        return config != null && config.isTmdbBlocksEnabled() && config.getTmdbBlocks().contains(tmdb);
    }

    /**
     * The config the splash stored as JSON, read once and then kept; null until one is stored.
     */
    public Config getConfig() {
        if (config == null) {
            config = gson.fromJson(prefs.getString("key-config", null), Config.class);
        }
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
        prefs.edit().putString("key-config", config == null ? null : gson.toJson(config)).apply();
    }

    public boolean isValidAccess() {
        return prefs.getBoolean("key-valid-access", false);
    }

    public void setValidAccess(boolean validAccess) {
        prefs.edit().putBoolean("key-valid-access", validAccess).apply();
    }

    public String getUserIP() {
        return prefs.getString("key-user-ip", "");
    }

    public void setUserIP(String userIP) {
        prefs.edit().putString("key-user-ip", userIP).apply();
    }
}
