/*
 * Handles the passenger check-in choices that RideViewUtils.stopRiderRide reports back while a
 * rider ends a ride, and finishes the ride to match. When some passengers are left unselected, it
 * removes them first and leaves completion to a RemoveParticipantCallback. Otherwise it completes
 * the ride directly. Both paths then record pickup events. The fragment, ride id and rider id held
 * here are shared with that removal callback.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import com.syvitia.quickride.androidapp.ridemgmt.rider.ParticipantNotYetCheckInDialog;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.RideParticipant;

import java.util.List;

public final class PassengerCheckInCallback implements ParticipantNotYetCheckInDialog.PassengerNotCheckInListener {
    @Override
    public final void makeCall(String number) {

    }

    @Override
    public final void makeChat(long rideId, String phoneNumber) {

    }

    @Override
    public final void unSelectedParticipants(List<RideParticipant> participantList) {
        // A non-empty list means some passengers were not marked as picked up, so the ride is
        // completed only later, from RemoveParticipantCallback. A null or empty list completes the
        // ride at once.
        if(participantList != null && !participantList.isEmpty())
            RideViewUtils.removeRideParticipants(participantList, rideId,
                    RiderToStopRideResponseFragment.getActivityForRemoveParticipants(fragment), new RemoveParticipantCallback(this));
        else
            RideViewUtils.completeRiderRide(rideId, Long.parseLong(riderId), null,
                    RiderToStopRideResponseFragment.getActivityForNoParticipantsCompletion(fragment));
        // Runs after either branch and passes the unselected list through unchanged, which may be
        // null or empty.
        RideViewUtils.pickedUpEvents(String.valueOf(rideId), RiderToStopRideResponseFragment.getActivityForUnselectedPickup(fragment), null, participantList);
    }

    @Override
    public final void allPassengersSelected() {
        // Nothing is removed on this path, and pickedUpEvents below gets null as its participant
        // list.
        RideViewUtils.completeRiderRide(rideId, Long.parseLong(riderId), null,
                RiderToStopRideResponseFragment.getActivityForAllSelectedCompletion(fragment));
        RideViewUtils.pickedUpEvents(String.valueOf(rideId), RiderToStopRideResponseFragment.getActivityForAllSelectedPickup(fragment), null, null);
    }

    /**
     * riderId stays a string and is parsed with Long.parseLong at each completion call, so a
     * non-numeric value fails only when a completion runs.
     */
    public PassengerCheckInCallback(RiderToStopRideResponseFragment fragment, long rideId, String riderId) {
        this.fragment = fragment;
        this.rideId = rideId;
        this.riderId = riderId;
    }
    public final RiderToStopRideResponseFragment fragment;
    public final long rideId;
    public final String riderId;
}
