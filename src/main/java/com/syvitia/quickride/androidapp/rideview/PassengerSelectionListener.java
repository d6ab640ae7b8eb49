/*
 * Finishes a rider's ride after the user chooses which passengers were actually picked up, and
 * records pickup events. ServiceNotificationHandler passes it to stopRiderRide for the END TRIP
 * action.
 */
package com.syvitia.quickride.androidapp.rideview;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.rider.ParticipantNotYetCheckInDialog;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;

import java.util.List;

public final class PassengerSelectionListener implements ParticipantNotYetCheckInDialog.PassengerNotCheckInListener {

    private final Ride ride;

    private final AppCompatActivity activity;

    public PassengerSelectionListener(Ride ride, AppCompatActivity activity) {
        this.ride = ride;
        this.activity = activity;
    }

    @Override
    public void unSelectedParticipants(List<RideParticipant> participants) {
        // Any unselected passengers are removed first, and the ride is completed in the removal
        // callback, so completion waits for the removal. A null or empty list goes straight to
        // completion.
        if (participants != null && !participants.isEmpty()) {
            RideViewUtils.removeRideParticipants(participants,ride.getId(),activity,() -> {
                RideViewUtils.completeRiderRide(ride.getId(), ride.getUserId(), null, activity);
            });
        } else {
            RideViewUtils.completeRiderRide(ride.getId(), ride.getUserId(), null, activity);
        }
        // Pickup events are sent at once, not after the removal, with the unselected list as
        // given, which may be null.
        RideViewUtils.pickedUpEvents(String.valueOf(ride.getId()),activity,null,participants);
    }

    @Override
    public void allPassengersSelected() {
        RideViewUtils.completeRiderRide(ride.getId(), ride.getUserId(), null, activity);
        RideViewUtils.pickedUpEvents(String.valueOf(ride.getId()),activity,null,null);
    }

    @Override
    public void makeCall(String userId) {

    }

    @Override
    public void makeChat(long userId, String userName) {

    }
}
