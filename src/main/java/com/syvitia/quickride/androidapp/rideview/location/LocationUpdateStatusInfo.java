/*
 * Mutable holder for the location status and the latest battery level and charge status, written
 * field by field by its users.
 */
package com.syvitia.quickride.androidapp.rideview.location;

public class LocationUpdateStatusInfo {

    /**
     * Starts as LocationEnabled until something overwrites it.
     */
    public LocationStatus locationStatus = LocationStatus.LocationEnabled;
    public int batteryLevel;
    public int pluggedStatus;

    @Override
    public String toString() {
        return "LocationUpdateStatusInfo{" +
                "locationStatus=" + locationStatus +
                ", batteryLevel=" + batteryLevel +
                ", pluggedStatus=" + pluggedStatus +
                '}';
    }
}
