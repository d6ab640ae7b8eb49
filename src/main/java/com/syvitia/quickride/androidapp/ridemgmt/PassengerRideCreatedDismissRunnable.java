/*
 * Final step of the passenger ride-created sequence. It closes the progress dialog held by the
 * handler, then sends the fragment to the my-rides destination that pops back to the carpool home
 * page.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.syvitia.quickride.R;

public final class PassengerRideCreatedDismissRunnable implements Runnable {

    public final com.syvitia.quickride.androidapp.ridemgmt.PassengerRideCreatedDelayedRunnable owner;


    @Override
    public final void run() {
        this.owner.handler.dialog.dismiss();
        this.owner.handler.fragment.navigate(R.id.action_global_myRidesFragment_pop_to_carpoolHomePage, 0);
    }

    public PassengerRideCreatedDismissRunnable(PassengerRideCreatedDelayedRunnable owner) {
        this.owner = owner;
    }
}
