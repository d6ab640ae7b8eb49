/*
 * Receives the matched taxi ride group fetched for MatchingTaxiPoolRideForCarPoolRideActionHandler
 * and either navigates to its detail view or deletes the handler's stored notification.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;

/**
 * Opens the matched taxi ride group for a carpool passenger's ride, with the notification's invite,
 * the passenger ride and the group. A group that no longer exists removes the notification.
 */
public final class MatchedRideCallback implements RetrofitResponseListener<MatchedTaxiRideGroup> {

    public final MatchingTaxiPoolRideForCarPoolRideActionHandler handler;
    public final PassengerRide passengerRide;

    public MatchedRideCallback(MatchingTaxiPoolRideForCarPoolRideActionHandler handler, PassengerRide passengerRide) {
        this.handler = handler;
        this.passengerRide = passengerRide;
    }

    @Override
    public void success(MatchedTaxiRideGroup matchedTaxiRideGroup) {
        // A null body deletes the notification by the handler's id and returns without navigating.
        if (matchedTaxiRideGroup == null) {
            NotificationStore.getInstance(handler.activity).deleteNotification(handler.notificationId);
            return;
        }
        // The bundle carries the handler's invite, the ride passed to the constructor and the
        // fetched group under fixed string keys.
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAXI_RIDE_INVITE", handler.taxiRideInvite);
        bundle.putSerializable("PASSENGER_RIDE", passengerRide);
        bundle.putSerializable("MATCHED_TAXI_RIDE_GROUP", matchedTaxiRideGroup);
        handler.fragment.navigate(R.id.action_global_matchedTaxiRideGroupDetailViewFragment, bundle, 0);
    }

    @Override
    public void failed(Throwable error) {
        // A failed fetch leaves the notification in the store and only reports the error.
        ErrorProcessUtil.processException(handler.activity, error, false, null);
    }
}
