/*
 * Keeps the latest location from three sources (fused, GPS and passive) and answers queries with
 * the preferred one. startTracking submits a LocationRequestTask built with this provider and
 * config to the shared thread pool. startCollection runs collectLocations, which prepares a looper
 * on its thread, starts the sources the config enables and blocks while callbacks write into the
 * volatile fields. stopTracking removes all updates and clears started, so the next startTracking
 * submits a new task.
 */
package com.obrazo.sdk.utils.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.obrazo.sdk.trafficprofile.LocationRequestTask;
import com.obrazo.sdk.utils.ThreadPoolProvider;

public class LocationProvider {
    private final FusedLocationClient fusedClient;
    private final LegacyLocationClient legacyClient;
    private final LocationPermissionChecker permissionChecker;

    /**
     * Volatile so that locations written by callbacks on the collection thread are visible to
     * getBestLocation on other threads.
     */
    private volatile Location passiveLocation;
    private volatile Location gpsLocation;
    private volatile Location fusedLocation;

    /**
     * The config of the last started run; passing a different config to startTracking tears down
     * the current updates first.
     */
    private LocationProviderConfig activeConfig;

    /**
     * Keeps startTracking from submitting a second collection task while one is running with the
     * same config.
     */
    private boolean started;

    public LocationProvider(Context context) {
        fusedClient = new FusedLocationClient(context);
        legacyClient = new LegacyLocationClient(context);
        permissionChecker = new LocationPermissionChecker(context);
    }

    /**
     * Chooses by source, not by age or accuracy: fused, then GPS, then passive. Returns null if no
     * source has reported yet.
     */
    public Location getBestLocation() {
        if (fusedLocation != null) {
            return fusedLocation;
        }
        if (gpsLocation != null) {
            return gpsLocation;
        }
        return passiveLocation;
    }

    public void startTracking(LocationProviderConfig config) {
        // Tracking with an equal config is left running; a different config stops both clients and
        // clears started, so the block below starts afresh.
        if (activeConfig != null && !activeConfig.equals(config)) {
            legacyClient.stopUpdates();
            fusedClient.stopLocationUpdates();
            started = false;
        }
        // Without location permission nothing starts, and activeConfig keeps its previous value.
        if (!started && permissionChecker.hasLocationPermission()) {
            started = true;
            activeConfig = config;
            LocationRequestTask locationRequestTask = new LocationRequestTask(3, this, config);
            ThreadPoolProvider threadPoolProvider = ThreadPoolProvider.getInstance();
            threadPoolProvider.submit(locationRequestTask);
        }
    }

    // Runs on a worker thread; its own looper delivers the location updates
    private String collectLocations(LocationProviderConfig config) {
        // Looper.prepare fails if this thread already has a looper, so the calling thread must not
        // have one yet.
        Looper.prepare();
        if (config.passiveEnabled) {
            PassiveLocationCallback passiveLocationCallback = new PassiveLocationCallback(this);
            legacyClient.startPassiveUpdates(config.passiveInterval, config.passiveDistance, passiveLocationCallback);
        }
        if (config.gpsEnabled) {
            GpsLocationCallback gpsLocationCallback = new GpsLocationCallback(this);
            legacyClient.startGpsUpdates(config.gpsInterval, config.gpsDistance, gpsLocationCallback);
        }
        if (config.fusedEnabled) {
            FusedLocationCallback fusedLocationCallback = new FusedLocationCallback(this);
            fusedClient.startLocationUpdates(config.fusedInterval, config.fusedDistance, config.fusedDuration, fusedLocationCallback);
        }
        // Looper.loop blocks this thread while it dispatches the location callbacks; the null
        // return below is reached only after the looper quits.
        Looper.loop();
        return null;
    }

    /**
     * Runs collectLocations on the calling thread, which stays blocked in the loop for as long as
     * collection lasts.
     */
    public static String startCollection(LocationProvider locationProvider, LocationProviderConfig config) {
        return locationProvider.collectLocations(config);
    }

    /**
     * The per-source callbacks call these static setters; each write replaces the previous
     * location for that source.
     */
    public static void setPassiveLocation(LocationProvider locationProvider, Location location) {
        locationProvider.passiveLocation = location;
    }

    public static void setGpsLocation(LocationProvider locationProvider, Location location) {
        locationProvider.gpsLocation = location;
    }

    public static void setFusedLocation(LocationProvider locationProvider, Location location) {
        locationProvider.fusedLocation = location;
    }

    /**
     * The stored locations are not cleared, so getBestLocation keeps returning the last fixes
     * after tracking stops.
     */
    public void stopTracking() {
        legacyClient.stopUpdates();
        fusedClient.stopLocationUpdates();
        started = false;
    }
}
