/*
 * Registers GPS and passive provider listeners with the platform LocationManager and keeps each
 * listener so stopUpdates can remove both. Each start method replaces its stored listener, and
 * updates arrive on the calling thread's looper. If the system service is null, every method
 * returns without doing anything.
 */
package com.obrazo.sdk.utils.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class LegacyLocationClient {
    private final LocationManager locationManager;

    private LocationListener gpsListener;
    private LocationListener passiveListener;

    public LegacyLocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint({"MissingPermission"})
    public void startGpsUpdates(long timeStamp, float distance, LocationCallback callback) {
        if (locationManager == null) {
            return;
        }
        // The listener is stored before the enabled check, so stopUpdates still handles it even
        // when the provider was off and nothing was registered.
        gpsListener = new GpsLocationListener(callback);
        // A disabled provider is skipped rather than registered, so no GPS updates come until
        // tracking starts again.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, timeStamp, distance, gpsListener, Looper.myLooper());
        }
    }

    @SuppressLint({"MissingPermission"})
    public void startPassiveUpdates(long timeStamp, float distance, LocationCallback callback) {
        if (locationManager == null) {
            return;
        }
        passiveListener = new PassiveLocationListener(callback);
        if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, timeStamp, distance, passiveListener, Looper.myLooper());
        }
    }

    /**
     * Removes the passive listener, then the GPS one, nulling each field so a repeated call does
     * nothing.
     */
    public void stopUpdates() {
        if (locationManager == null) {
            return;
        }
        if (passiveListener != null) {
            locationManager.removeUpdates(passiveListener);
            passiveListener = null;
        }
        if (gpsListener != null) {
            locationManager.removeUpdates(gpsListener);
            gpsListener = null;
        }
    }
}
