/*
 * Callback contract for receiving a LocationStatus value.
 */
package com.syvitia.quickride.androidapp.rideview.location;

public interface LocationUpdateAvaialbilityListener {

    public void receiveLocationUpdateStatus(LocationStatus status);
}
