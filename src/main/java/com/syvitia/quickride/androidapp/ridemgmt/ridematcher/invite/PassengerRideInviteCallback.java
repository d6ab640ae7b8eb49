/*
 * Turns the result of a passenger ride fetch into a yes or no for a RetrofitResponseListener: the
 * listener gets true only when the fetched ride's status counts as active, and false otherwise.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.PassengerRide;

public final class PassengerRideInviteCallback implements GetPassengerRideRetrofit.onPassengerRideCallBack {
    public final RetrofitResponseListener listener;

    public PassengerRideInviteCallback(RetrofitResponseListener retrofitResponseListener) {
        this.listener = retrofitResponseListener;
    }

    @Override
    public final void receivePassengerRideInformation(PassengerRide passengerRide) {
        Boolean isActive = RideViewUtils.isRideActive(passengerRide.getStatus());
        listener.success(isActive);
    }

    @Override
    public final void passengerRideRetrievalFailed(Throwable error) {
        // A failed fetch is reported as success(false), not as an error, so the listener sees a
        // failure the same way as an inactive ride.
        listener.success(Boolean.FALSE);
    }
}
