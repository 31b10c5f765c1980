package com.branorex.english.translate.language.word.dictionary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Checks whether the device currently has an active network connection
     * over cellular, Wi-Fi or VPN transport.
     *
     * Returns false if no active network is found or if an exception occurs.
     *
     * @param context The application or activity context.
     * @return true if a usable connection is available, false otherwise.
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context throws NullPointerException here, outside the try, so the exception
        // reaches the caller.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) return false;

        boolean result = false;

        try {

            Network activeNetwork = connectivityManager.getActiveNetwork();

            if (activeNetwork == null) {

                return false;
            }

            // getNetworkCapabilities can return null for a network that disappeared in the
            // meantime. The resulting NullPointerException is caught below, and the method returns
            // false.
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

            // Ethernet and other transports are not counted, so a device with only a wired
            // connection reports false.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {

                result = true;
            }

        } catch (Exception e) {
            // Log for debugging without crashing the app.
            Log.e("isNetworkAvailable :", e.toString());
        }

        return result;
    }
}
