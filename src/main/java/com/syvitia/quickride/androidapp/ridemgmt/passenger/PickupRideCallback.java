/*
 * Turns the outcome of a passenger-ride lookup into a yes/no answer for a
 * RetrofitResponseListener. A failed lookup answers false. A fetched ride answers whether
 * RideViewUtils reports its status as active.
 */
package com.syvitia.quickride.androidapp.ridemgmt.passenger;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.PassengerRide;

public  final class PickupRideCallback
        implements GetPassengerRideRetrofit.onPassengerRideCallBack{
    public final RetrofitResponseListener responseListener;

    public PickupRideCallback(RetrofitResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public final void passengerRideRetrievalFailed(Throwable throwable) {
        responseListener.success(false);
    }

    @Override
    public final void receivePassengerRideInformation(PassengerRide passengerRide) {
        // The answer depends only on the ride's status, not on whether the ride is in the local
        // cache.
        Boolean canDisplayRecord = RideViewUtils.isRideActive(passengerRide.getStatus());
        responseListener.success(canDisplayRecord);
    }
}
