/*
 * Adapts LocationCallback so each received location replaces the passive location stored on the
 * given LocationProvider.
 */
package com.obrazo.sdk.utils.location;

import android.location.Location;

class PassiveLocationCallback implements LocationCallback {
    public final LocationProvider provider;

    public PassiveLocationCallback(LocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onLocation(Location location) {
        LocationProvider.setPassiveLocation(provider, location);
    }
}
