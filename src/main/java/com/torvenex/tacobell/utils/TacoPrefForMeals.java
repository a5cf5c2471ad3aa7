package com.torvenex.tacobell.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the meal screens: the choice made for each meal option, keyed by the option's
 * property name. Kept apart from TacoPrefs so clearPref wipes only the meal choices.
 */
public class TacoPrefForMeals {

    private static final String PREF_NAME = "TacoPrefForMeals";

    public static SharedPreferences getInstance(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getInstance(context).edit().putString(key, value).apply();
    }

    /**
     * "" when no choice is stored for the key.
     */
    public static String getString(Context context, String key) {
        return getInstance(context).getString(key, "");
    }

    public static void removeKey(Context context, String key) {
        getInstance(context).edit().remove(key).apply();
    }

    public static void clearPref(Context context) {
        getInstance(context).edit().clear().apply();
    }
}
