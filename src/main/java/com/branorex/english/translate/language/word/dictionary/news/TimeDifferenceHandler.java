/*
 * Turns a past timestamp, given in seconds or in milliseconds, into a short English phrase that
 * says how long ago it was. The Context parameter is not read.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import android.content.Context;

public class TimeDifferenceHandler {
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final int YEAR_MILLIS = 365 * DAY_MILLIS;
    public static String getTimeAgo(long time, Context ctx) {
        // A value below 10^12 is taken as seconds. For example, 1,600,000,000 becomes
        // 1,600,000,000,000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // Returns null for future or non-positive times, so callers must handle null.
        if (time > now || time <= 0) {
            return null;
        }

        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else {
            // From 48 hours on, days are truncated, so 71 hours gives "2 days ago".
            return diff / DAY_MILLIS + " days ago";
        }
    }
}
