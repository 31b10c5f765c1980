package com.branorex.english.translate.language.word.dictionary.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.branorex.english.translate.language.word.dictionary.utils.SharedPrefsKt;

/**
 * Preferences of the older Java screens. They use the same file as the current screens
 * (utils/SharedPrefs.kt), so coins, diamonds and round progress are one store for both.
 */
public class SharedPrefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SharedPrefsKt.PrefsFileName, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void savePref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static boolean contain(Context context, String key) {
        return prefs(context).contains(key);
    }
}
