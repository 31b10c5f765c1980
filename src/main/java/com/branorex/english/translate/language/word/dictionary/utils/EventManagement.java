/*
 * Logs Firebase Analytics events through a FirebaseAnalytics instance that is created lazily and
 * then shared. One overload tags the given bundle and map with version fields before logging. The
 * other logs a bare event name with no parameters.
 */
package com.branorex.english.translate.language.word.dictionary.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class EventManagement {


    /**
     * Built from whichever context first reaches either overload and reused by every later call.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public static void event(Context c, String title, Bundle bundle, Map<String, String> map) {

        // Any exception is swallowed, including one from a null bundle or map, and the event is
        // then silently not logged.
        try {

            if (mFirebaseAnalytics == null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(c);
            }

            bundle.putString("app_version_code", String.valueOf(90000312));
            bundle.putString("app_version_name", "11.1.12");


            // The map gets the same version keys as the bundle but is not sent. Only the caller
            // sees this change.
            map.put("app_version_code", String.valueOf(90000312));
            map.put("app_version_name", "11.1.12");

            mFirebaseAnalytics.logEvent(title, bundle);

        } catch (Exception ignored) {

        }

    }

    public static void event(Context c, String title) {

        try {

            if (mFirebaseAnalytics == null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(c);
            }

            mFirebaseAnalytics.logEvent(title, null);

        } catch (Exception ignored) {

        }

    }


}
