/*
 * Adapts LocationCallback so each received location replaces the GPS location stored on the given
 * LocationProvider.
 */
package com.obrazo.sdk.utils.location;

import android.location.Location;

class GpsLocationCallback implements LocationCallback {
    public final LocationProvider provider;

    public GpsLocationCallback(LocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onLocation(Location location) {
        LocationProvider.setGpsLocation(provider, location);
    }
}
