/*
 * Bridges the platform LocationListener to the package's LocationCallback, forwarding each GPS
 * provider update unchanged; LegacyLocationClient registers this instance and later removes the
 * same one.
 */
package com.obrazo.sdk.utils.location;

import android.location.Location;
import android.location.LocationListener;

import androidx.annotation.NonNull;

class GpsLocationListener implements LocationListener {

    public final LocationCallback callback;

    public GpsLocationListener(LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        callback.onLocation(location);
    }
}
