package com.branorex.english.translate.language.word.dictionary.common;

import android.content.Context;

import com.branorex.english.translate.language.word.dictionary.utils.NetworkUtils;

/**
 * Connection check of the older Java screens: the same test as the current screens' NetworkUtils.
 */
public class NetworkManager {

    public static boolean isInternetConnected(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean hasInternetConnected(Context context) {
        return isInternetConnected(context);
    }
}
