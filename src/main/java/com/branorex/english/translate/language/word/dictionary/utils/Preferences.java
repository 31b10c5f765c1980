package com.branorex.english.translate.language.word.dictionary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide counters kept in their own preferences file: app opens, the last paywall time, and
 * per-feature open counts (getIntData/setIntData).
 */
public class Preferences {

    private static final String PREFS_FILE_NAME = "app_preferences";
    private static final String KEY_APP_OPEN_COUNT = "app_open_count";
    private static final String KEY_LAST_PAYWALL_SHOW_TIME = "last_paywall_show_time";
    /**
     * The start paywall shows again once a day at most.
     */
    private static final long PAYWALL_INTERVAL_MILLIS = 24L * 60 * 60 * 1000;

    private static Preferences instance;

    private final SharedPreferences prefs;

    private Preferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized Preferences getInstance(Context context) {
        if (instance == null) {
            instance = new Preferences(context.getApplicationContext());
        }
        return instance;
    }

    public int getAppOpenCount() {
        return prefs.getInt(KEY_APP_OPEN_COUNT, 0);
    }

    public void increaseAppOpenCount() {
        prefs.edit().putInt(KEY_APP_OPEN_COUNT, getAppOpenCount() + 1).apply();
    }

    public long getLastPaywallShowTime() {
        return prefs.getLong(KEY_LAST_PAYWALL_SHOW_TIME, 0L);
    }

    public void setLastPaywallShowTime(long time) {
        prefs.edit().putLong(KEY_LAST_PAYWALL_SHOW_TIME, time).apply();
    }

    public boolean shouldShowPaywall() {
        return System.currentTimeMillis() - getLastPaywallShowTime() >= PAYWALL_INTERVAL_MILLIS;
    }

    public int getIntData(String key) {
        return prefs.getInt(key, 0);
    }

    public void setIntData(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
