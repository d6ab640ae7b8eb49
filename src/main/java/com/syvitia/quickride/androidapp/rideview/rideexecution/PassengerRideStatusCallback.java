/*
 * Turns the result of a network fetch of a passenger ride into a yes/no answer for a
 * display-eligibility listener: yes only when the fetched ride is active and its status is
 * "Started". A failed fetch answers no. A successful fetch also records the destination-reached
 * state for the ride id held in the notification's group value.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationDataHelper;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public final class PassengerRideStatusCallback implements GetPassengerRideRetrofit.onPassengerRideCallBack {
    public final RetrofitResponseListener listener;
    public final UserNotification userNotification;

    public PassengerRideStatusCallback(RetrofitResponseListener listener, UserNotification userNotification) {
        this.listener = listener;
        this.userNotification = userNotification;
    }

    @Override
    public void receivePassengerRideInformation(PassengerRide passengerRide) {
        // Both conditions must hold, so a status that counts as active but is not "Started"
        // (compared case-insensitively) still yields false.
        Boolean isRideStarted = RideViewUtils.isRideActive(passengerRide.getStatus()) &&
                passengerRide.getStatus().equalsIgnoreCase("Started");
        listener.success(isRideStarted);
        //Update check in/check out dest location reached
        ServiceNotificationDataHelper.getInstance().updateReachedDestination(Long.parseLong(userNotification.getGroupValue()),"Passenger");
    }

    @Override
    public void passengerRideRetrievalFailed(Throwable t) {
        // A failure is reported as false through success() rather than as an error, so the
        // listener only ever receives a boolean.
        listener.success(false);
    }
}
