/*
 * Carries the data needed to finish a rider's acceptance of a passenger who requires a helmet, and
 * acts on the rider's answer to the helmet alert that joinPassengerRide shows. The positive action
 * sends the same join request that joinPassengerRide would have sent. It takes the ride, ride id
 * and owner from the adapter's current ride and everything else from the stored passenger. The
 * negative action rejects the invitation through the adapter with the helmet rejection reason
 * text.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedPassenger;

public final class HelmetPassengerJoinListener implements QuickRideModalDialog.HelmetDialogListener {
    /**
     * Price already worked out by checkVerificationAndJoin and sent as the join fare; it is not
     * recalculated here.
     */
    public final double fare;
    public final long inviteId;
    public final MatchedPassengersAdapter adapter;
    public final MatchedPassenger passenger;
    public final String rideType;
    public final String requesterRideType;

    public HelmetPassengerJoinListener(double fare, long inviteId, MatchedPassengersAdapter adapter, MatchedPassenger passenger, String rideType, String requesterRideType) {
        this.fare = fare;
        this.inviteId = inviteId;
        this.adapter = adapter;
        this.passenger = passenger;
        this.rideType = rideType;
        this.requesterRideType = requesterRideType;
    }

    @Override
    public void positiveAction() {
        // The three ride accessors all return the adapter's newRide, so the ride id and owner user
        // id come from that one ride. The no-op listener means this path reports no pending,
        // completed or failed state back to anyone.
        new JoinPassengerToRiderRideRetrofit(MatchedPassengersAdapter.getRideForJoin(adapter), MatchedPassengersAdapter.getRideIdForJoin(adapter).getId(),
                MatchedPassengersAdapter.getRideOwnerForJoin(adapter).getUserId(), passenger.getRideid(), rideType, passenger.getUserid(),
                passenger.getPickupLocationAddress(), passenger.getPickupLocationLatitude(),
                passenger.getPickupLocationLongitude(), passenger.getPickupTime(), passenger.getDropLocationAddress(),
                passenger.getDropLocationLatitude(), passenger.getDropLocationLongitude(), passenger.getDropTime(),
                passenger.getDistance(), passenger.getPoints(), passenger.getRequiredSeats(), inviteId, fare, MatchedPassengersAdapter.getActivityForJoin(adapter),
                false, passenger.getFareChange(), passenger.getPickupTimeRecalculationRequired(),
                passenger.getPkTime(), passenger.getDpTime(), passenger.getMatchPercentageOnMatchingUserRoute(),
                passenger.getMatchPercentage(), requesterRideType, false,null, new NoOpInviteCompletionListener(), true);

    }

    /**
     * Rejects the invite found for the adapter's selectedPassenger, which acceptInviteAt set, not
     * the passenger field held by this listener.
     */
    @Override
    public void negativeAction(){
        //reject the invite
        MatchedPassengersAdapter.rejectInvitation(adapter, MatchedPassengersAdapter.getActivityForHelmet(adapter).getResources().getString(R.string.helmet_rejection_reason_rider));
    }
}
