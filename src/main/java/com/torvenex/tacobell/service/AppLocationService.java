package com.torvenex.tacobell.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Location of one provider from the platform LocationManager: it starts listening to the
 * provider and answers with its last known fix.
 */
public class AppLocationService implements LocationListener {

    private static final String TAG = "AppLocationService";
    private static final long MIN_DISTANCE_FOR_UPDATE = 10;
    private static final long MIN_TIME_FOR_UPDATE = 1000 * 60 * 2;

    private final LocationManager locationManager;
    private Location location;

    public AppLocationService(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The provider's last known location, or null when the provider is off, has no fix yet or the
     * location permission is missing.
     */
    public Location getLocation(String provider) {
        if (locationManager == null || !locationManager.isProviderEnabled(provider)) {
            return null;
        }
        try {
            locationManager.requestLocationUpdates(provider, MIN_TIME_FOR_UPDATE, MIN_DISTANCE_FOR_UPDATE, this);
            Location lastKnown = locationManager.getLastKnownLocation(provider);
            if (lastKnown != null) {
                location = lastKnown;
            }
            return location;
        } catch (SecurityException e) {
            Log.e(TAG, "Location permission not granted", e);
            return null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
