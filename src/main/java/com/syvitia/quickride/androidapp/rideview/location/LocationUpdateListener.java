package com.syvitia.quickride.androidapp.rideview.location;

import android.location.Location;
import android.location.LocationListener;

import androidx.annotation.NonNull;

/**
 * The location manager's listener of a LocationChangeListener: every fix the platform hands over
 * goes to LocationChangeListener.onLocationChanged, which filters and processes it.
 */
public final class LocationUpdateListener implements LocationListener {
    public final LocationChangeListener changeListener;

    public LocationUpdateListener(LocationChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        changeListener.onLocationChanged(location);
    }
}
