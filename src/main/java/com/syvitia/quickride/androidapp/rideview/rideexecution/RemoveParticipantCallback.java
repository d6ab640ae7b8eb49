/*
 * Completes the rider's ride once RideViewUtils reports the unselected passengers removed, reusing
 * the ride id, rider id and fragment held by the PassengerCheckInCallback that created it.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import com.syvitia.quickride.androidapp.rideview.RideViewUtils;

public final class RemoveParticipantCallback implements RideViewUtils.RemoveParticipantReceiver {
    @Override
    public final void participantRemoved() {
        RideViewUtils.completeRiderRide(data.rideId, Long.parseLong(data.riderId), null,
                RiderToStopRideResponseFragment.getActivityForRemovedCompletion(data.fragment));
    }

    public RemoveParticipantCallback(PassengerCheckInCallback data) {
        this.data = data;
    }
    public final PassengerCheckInCallback data;
}
