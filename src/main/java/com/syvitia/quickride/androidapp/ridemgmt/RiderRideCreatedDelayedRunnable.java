/*
 * Posted to the UI thread when a regular rider ride is created. It schedules
 * RiderRideCreatedDismissRunnable 800 ms later on a Handler tied to the current (main) thread's
 * looper.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Handler;

public final class RiderRideCreatedDelayedRunnable implements Runnable {

    public final RegularRiderRideCreatedHandler handler;

    @Override
    public final void run() {
            (new Handler()).postDelayed(new RiderRideCreatedDismissRunnable(this), 800L);
    }

    public RiderRideCreatedDelayedRunnable(RegularRiderRideCreatedHandler handler) {
        this.handler = handler;
    }
}
