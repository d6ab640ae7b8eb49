/*
 * Posted to the UI thread when a regular passenger ride is created. It schedules
 * PassengerRideCreatedDismissRunnable 800 ms later on a Handler tied to the current (main)
 * thread's looper.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Handler;

public final class PassengerRideCreatedDelayedRunnable implements Runnable {

    public final RegularPassengerRideCreatedHandler handler;

    @Override
    public final void run() {
            (new Handler()).postDelayed(new PassengerRideCreatedDismissRunnable(this), 800L);
    }

    public PassengerRideCreatedDelayedRunnable(RegularPassengerRideCreatedHandler handler) {
        this.handler = handler;
    }
}
