package com.syvitia.quickride.androidapp.rideview.location;

/**
 * Location, GPS and battery states share this one enum.
 */
public enum LocationStatus {

    LocationNotRequired,
    LocationEnabled,
    LocationNotConsistent,
    LocationDenied,
    GPSDisabled,
    LocationDeniedInApp, //Location is disabled only for this app
    BatteryCriticallyLow,
    BatteryLow,
    BatteryOk
}
