/*
 * Turns a passenger-ride lookup into a yes/no answer for a RetrofitResponseListener. A fetched
 * ride counts as true only when it is non-null and RideViewUtils reports its status as active. A
 * failed lookup counts as false.
 */
package com.syvitia.quickride.androidapp.notification;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.PassengerRide;

final class ActiveRideCheckCallback implements GetPassengerRideRetrofit.onPassengerRideCallBack {

    private final RetrofitResponseListener listener;

    ActiveRideCheckCallback(RetrofitResponseListener retrofitResponseListener) {
        listener = retrofitResponseListener;
    }

    @Override
    public void receivePassengerRideInformation(PassengerRide passengerRide) {
        listener.success(passengerRide != null && RideViewUtils.isRideActive(passengerRide.getStatus()));
    }

    @Override
    public void passengerRideRetrievalFailed(Throwable t) {
        Log.d(NotificationHandler.LOG_TAG, "passengerRideRetrievalFailed with exception: ", t);
        // A failed lookup is logged and then reported through success with false, not as an error,
        // so the caller always gets a boolean answer.
        listener.success(Boolean.FALSE);
    }
}
