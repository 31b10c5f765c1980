/*
 * Routes a Play services success result to FusedLocationClient. Mode 0 handles the
 * last-known-location request, and any other mode the current-location request; both paths drop a
 * null result.
 */
package com.obrazo.sdk.utils.location;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSuccessListener implements OnSuccessListener {

    public final int mode;
    public final LocationCallback callback;

    public LocationSuccessListener(LocationCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (mode) {
            case 0:
                // The raw OnSuccessListener receives Object, so the result is cast to Location; a
                // null result passes the cast and is filtered out downstream.
                FusedLocationClient.notifyLastLocation(callback, (Location) o);
                return;
            default:
                FusedLocationClient.notifyCurrentLocation(callback, (Location) o);
        }
    }
}
