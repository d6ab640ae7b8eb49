package com.syvitia.quickride.androidapp.rideview.location;

import android.content.Context;
import android.location.LocationManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Result of the location settings check made before asking the backup source: when location
 * services are on, one fix is requested from each enabled provider of the location manager (GPS
 * and network) and handed to the LocationChangeListener. When they are off, nothing is requested.
 */
public final class LocationEnableResultCallback implements OnCompleteListener<LocationSettingsResponse> {
    public final LocationChangeListener changeListener;

    public LocationEnableResultCallback(LocationChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
        if (!task.isSuccessful()) {
            Log.e(LocationChangeListener.LOG_TAG, "Location services are not enabled; no backup location requested", task.getException());
            return;
        }
        LocationManager locationManager = (LocationManager) changeListener.context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                LocationChangeListener.requestCurrentLocationFromManager(changeListener, locationManager, provider, location -> {
                    if (location != null) {
                        changeListener.onLocationChanged(location);
                    }
                });
            }
        }
    }
}
