/*
 * Forwards each passive provider update from the platform LocationListener to the package callback
 * unchanged; LegacyLocationClient keeps this instance so it can remove the same listener later.
 */
package com.obrazo.sdk.utils.location;

import android.location.Location;
import android.location.LocationListener;

import androidx.annotation.NonNull;

class PassiveLocationListener implements LocationListener {

    public final LocationCallback callback;

    public PassiveLocationListener(LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        callback.onLocation(location);
    }
}
