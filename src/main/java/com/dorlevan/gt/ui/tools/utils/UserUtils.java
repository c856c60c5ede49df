/*
 * Stores the logged-in User as a Gson JSON string under one preferences key, and the presence of
 * that key is what counts as being logged in.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlevan.gt.data.model.User;
import com.google.gson.Gson;

public class UserUtils {

    private static UserUtils instance;
    private final SharedPreferences prefs;

    private UserUtils(Context context) {
        this.prefs = context.getSharedPreferences(
                "UserUtils",
                Context.MODE_PRIVATE
        );
    }

    public static UserUtils getInstance(Context context) {
        if (instance == null) {
            instance = new UserUtils(context);
        }
        return instance;
    }

    public void clean() {
        prefs.edit().remove("key-user").apply();
    }

    public User getUser() {
        Gson gson = new Gson();
        // Without a stored user, a default User is serialized and parsed back, so callers get a
        // fresh empty User rather than null.
        return gson.fromJson(prefs.getString("key-user", gson.toJson(new User())), User.class);
    }

    public boolean isLogged() {
        return prefs.contains("key-user");
    }

    /**
     * Writing null stores the text "null", which keeps isLogged true while getUser then returns
     * null.
     */
    public void setUser(User user) {
        Gson gson = new Gson();
        prefs.edit().putString("key-user", gson.toJson(user)).apply();
    }
}
