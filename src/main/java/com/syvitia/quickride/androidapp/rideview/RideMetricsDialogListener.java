/*
 * Handles the two buttons of a modal dialog about moving a passenger ride's pickup to a preferred
 * point. The primary button starts an asynchronous metrics request for the new pickup on the
 * shared thread pool. It hands this listener to a RideMetricsReceiver, which later reads the ride,
 * point and address back from its public fields. The secondary button only calls onBackPressed on
 * the fragment's activity.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideMatchMetricsForNewPickupDropAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;

public final class RideMetricsDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final RideViewParentFragment fragment;
    public final PassengerRide         ride;
    public final UserPreferredPickupDrop            drop;
    public final String                address;

    public RideMetricsDialogListener(RideViewParentFragment fragment, PassengerRide ride, UserPreferredPickupDrop drop, String address) {
        this.fragment = fragment;
        this.ride = ride;
        this.drop = drop;
        this.address = address;
    }

    @Override
    public final void doPrimaryAction() {
        // The proposed pickup comes from the preferred point while the drop stays the ride's
        // current drop. The ride object is not touched here; it is only changed once the metrics
        // arrive in RideMetricsReceiver.
        new RideMatchMetricsForNewPickupDropAsyncTask(((QuickRideFragment) fragment).activity,
                ride.getRideId(),
                ride.getId(),
                drop.getLatitude(),
                drop.getLongitude(),
                ride.getDropLatitude(),
                ride.getDropLongitude(),
                ride.getNoOfSeats(),
                ride.getRiderId(),
                ride.getUserId(),
                ride.getRideType(),
                new RideMetricsReceiver(this)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    @Override
    public final void doSecondaryAction() {
        ((QuickRideFragment) fragment).activity.onBackPressed();
    }

    @Override
    public final void handleCheckBox(boolean checked) {
    }
}
