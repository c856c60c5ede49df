package com.dorlevan.gt.ui.tools.utils;

import android.content.SharedPreferences;

import com.dorlevan.gt.data.model.Episode;
import com.google.gson.Gson;

public class EpisodesUtils {

    private static EpisodesUtils instance;
    private final SharedPreferences prefs;

    private EpisodesUtils(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static EpisodesUtils getInstance(SharedPreferences prefs) {
        if (instance == null) {
            instance = new EpisodesUtils(prefs);
        }
        return instance;
    }

    /**
     * The episode last opened for playing; a new Episode when none was saved.
     */
    public Episode getLastEpisodeModel() {
        Gson gson = new Gson();
        return gson.fromJson(prefs.getString("key-last-episode", gson.toJson(new Episode())), Episode.class);
    }

    public void setLastEpisodeModel(Episode episode) {
        prefs.edit().putString("key-last-episode", new Gson().toJson(episode)).apply();
    }

    /**
     * Whether the episode being played is the last one, with no next episode to move on to.
     */
    public void setLastEpisode(boolean lastEpisode) {
        prefs.edit().putBoolean("key-is-last-episode", lastEpisode).apply();
    }
}
