/*
 * Drives the Play services fused location client. One start call fans out three requests: the last
 * known location, a one-off balanced-power current fix, and repeating high-accuracy updates. Each
 * reports only non-null locations to the same callback. Only the repeating request's callback is
 * kept, so stopLocationUpdates removes that request alone.
 */
package com.obrazo.sdk.utils.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

public class FusedLocationClient {
    private final FusedLocationProviderClient providerClient;
    /**
     * Set by startLocationUpdates and cleared by stopLocationUpdates; null means no repeating
     * request is registered through this client.
     */
    private com.google.android.gms.location.LocationCallback locationCallback;

    public FusedLocationClient(Context context) {
        providerClient = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * timeStamp is the update interval in milliseconds, distance the minimum movement in meters
     * between updates, and timeOut the total duration after which the repeating request ends.
     */
    public void startLocationUpdates(long timeStamp, float distance, long timeOut, LocationCallback callback) {
        // An exception from any request skips the requests after it and is swallowed, so the
        // caller gets no error.
        try {
            // Mode 0 routes the result through notifyLastLocation; getLastLocation can succeed
            // with a null location, which deliverLastLocation drops.
            providerClient.getLastLocation().addOnSuccessListener(new LocationSuccessListener(callback, 0));
            providerClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null).addOnSuccessListener(new LocationSuccessListener(callback, 1));
            LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, timeStamp)
                    .setDurationMillis(timeOut)
                    .setMinUpdateDistanceMeters(distance)
                    .build();
            locationCallback = new LastLocationCallback(callback);
            // Looper.myLooper() is the caller's looper, so updates are dispatched on the calling
            // thread; LocationProvider calls this after Looper.prepare on its collection thread.
            providerClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        } catch (Exception ignored) {
            // Do nothing
        }
    }

    private static void deliverLastLocation(LocationCallback callback, Location location) {
        if (location != null) {
            callback.onLocation(location);
        }
    }

    private static void deliverCurrentLocation(LocationCallback callback, Location location) {
        if (location != null) {
            callback.onLocation(location);
        }
    }

    /**
     * Removing the callback and then nulling it makes a second call do nothing.
     */
    public void stopLocationUpdates() {
        if (locationCallback != null) {
            providerClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
    }

    public static void notifyLastLocation(LocationCallback callback, Location location) {
        deliverLastLocation(callback, location);
    }

    public static void notifyCurrentLocation(LocationCallback callback, Location location) {
        deliverCurrentLocation(callback, location);
    }
}
