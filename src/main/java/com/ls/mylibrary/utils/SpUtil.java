/*
 * Keeps every setting in one private SharedPreferences file named config. Each getter returns the
 * caller's default when the key is absent, and each setter writes one key.
 */
package com.ls.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and login, all in one SharedPreferences file.
 */
public class SpUtil {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // right after sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        // SharedPreferences throws ClassCastException when the key was stored with another type.
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void clear(Context context) {
        // Removes every key in the file, including the login data UserUtils reads.
        sp(context).edit().clear().apply();
    }
}
