package com.branorex.english.translate.language.word.dictionary.game.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older balloon game's best score, kept on the device.
 */
public class HighScoreHelper {
    private static final String PREFS = "balloon_game_high_score";
    private static final String TOP_SCORE = "top_score";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isTopScore(Context context, int score) {
        return score > prefs(context).getInt(TOP_SCORE, 0);
    }

    public static void setTopScore(Context context, int score) {
        prefs(context).edit().putInt(TOP_SCORE, score).apply();
    }
}
