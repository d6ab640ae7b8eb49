/*
 * Applies the metrics returned for a proposed new pickup point to the passenger ride held by a
 * RideMetricsDialogListener, then passes the updated ride to the parent fragment. On failure it
 * sends the error to ErrorProcessUtil against the fragment's activity, and the ride stays
 * unchanged.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideMatchMetricsForNewPickupDropAsyncTask;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RideMatchMetrics;

public final class RideMetricsReceiver implements RideMatchMetricsForNewPickupDropAsyncTask.RideMatchMetricsForNewPickupDropReceiver {
    public final RideMetricsDialogListener dialogListener;

    public RideMetricsReceiver(RideMetricsDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public final void receiveRideMatchMetrics(RideMatchMetrics metrics) {
        // The ride is changed in place before updatePassengerRide is called. Pickup address and
        // coordinates come from the listener's preferred point; pickup time, drop time,
        // overlapping distance and points come from the response. The drop location itself is left
        // as it was.
        dialogListener.ride.setPickupAddress(dialogListener.address);
        dialogListener.ride.setPickupLatitude(dialogListener.drop.getLatitude());
        dialogListener.ride.setPickupLongitude(dialogListener.drop.getLongitude());
        dialogListener.ride.setPickupTime(metrics.getPickUpTime());
        dialogListener.ride.setDropTime(metrics.getDropTime());
        dialogListener.ride.setOverLappingDistance(metrics.getDistanceOnRiderRoute());
        dialogListener.ride.setPoints(metrics.getPoints());
        RideViewParentFragment parentFragment = dialogListener.fragment;
        PassengerRide r = dialogListener.ride;
        parentFragment.updatePassengerRide(r);
    }

    @Override
    public final void getRideMatchMetricsFailed(Throwable e) {
        ErrorProcessUtil.processException(((QuickRideFragment) dialogListener.fragment).activity, e, false, null);
    }
}
