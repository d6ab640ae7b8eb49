/*
 * Receives the result of creating a regular rider ride. It acts only when the fragment is in
 * recurring-ride mode, starting the delayed dismiss-and-navigate sequence on the UI thread or
 * passing the error to the shared failure handler.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.syvitia.quickride.androidapp.ridemgmt.rider.CreateRegularRiderRideRetrofit;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RegularRiderRide;

public final class RegularRiderRideCreatedHandler implements CreateRegularRiderRideRetrofit.RegularRiderRideCreatedDataReceiver {

    public final RideCreationFirstStepBaseFragment fragment;
    public final ProgressDialog dialog;

    @Override
    public final void newRideCreated(RegularRiderRide ride) {
        if(this.fragment.isRecurringRide) {
            // Hops to the UI thread; the runnable then waits 800 ms before dismissing the dialog
            // and navigating.
            this.fragment.activity.runOnUiThread(new RiderRideCreatedDelayedRunnable(this));
        }
    }

    @Override
    public final void newRideNotCreated(Throwable error) {
        if(this.fragment.isRecurringRide) {
            RideManagementUtils.handleRideCreationFailureException(error, this.fragment.activity, false);
        }
    }

    public RegularRiderRideCreatedHandler(RideCreationFirstStepBaseFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
