/*
 * Connects Play services fused-location delivery to a FusedLocationListener that is fixed at
 * construction. Location batches become single onLocationChanged calls, and availability changes
 * go only to the superclass and are never reported to the listener.
 */
package com.syvitia.quickride.androidapp.location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import unnamed.FusedLocationListener;

/**
 * Passes fused location updates to a FusedLocationListener, delivering only the newest fix of
 * each batch.
 */
public class FusedLocationCallBack extends LocationCallback {
    public final FusedLocationListener locationListener;

    public FusedLocationCallBack(FusedLocationListener locationListener) {
        super();
        this.locationListener = locationListener;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // Empty batches are skipped, so the listener never gets the null that getLastLocation
        // returns when there are no locations.
        if(!locationResult.getLocations().isEmpty()){
            locationListener.onLocationChanged(locationResult.getLastLocation());
        }
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        // Availability changes are not forwarded to locationListener.
        super.onLocationAvailability(locationAvailability);
    }


}
