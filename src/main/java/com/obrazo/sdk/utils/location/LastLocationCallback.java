/*
 * Receives repeating fused location results from Play services and forwards only the most recent
 * location in each batch to the package callback.
 */
package com.obrazo.sdk.utils.location;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationResult;

class LastLocationCallback extends com.google.android.gms.location.LocationCallback {

    public final LocationCallback callback;

    public LastLocationCallback(LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationResult(@NonNull LocationResult locationResult) {
        Location location = locationResult.getLastLocation();
        // getLastLocation returns null for an empty result, and such results are skipped rather
        // than passed on as null.
        if (location != null) {
            callback.onLocation(location);
        }
        super.onLocationResult(locationResult);
    }
}
