/*
 * Callback invoked, with no arguments, after a ride has been rescheduled.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

public interface RideRescheduleReceiver {

    void rideReScheduled();
}
