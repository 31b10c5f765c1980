/*
 * Adapts the package's LocationCallback so each location it receives replaces the fused location
 * stored on the given LocationProvider.
 */
package com.obrazo.sdk.utils.location;

import android.location.Location;

class FusedLocationCallback implements LocationCallback {
    public final LocationProvider provider;

    public FusedLocationCallback(LocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onLocation(Location location) {
        LocationProvider.setFusedLocation(provider, location);
    }
}
