/*
 * Turns the outcome of a GetPassengerRideRetrofit lookup into a yes-or-no display decision for the
 * wrapped listener. The answer is true only when a ride came back and RideViewUtils reports its
 * status as active. A failed retrieval also answers false, and both paths go through success, so
 * the listener never receives an error.
 */
package com.syvitia.quickride.androidapp.ridemgmt.passenger;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.PassengerRide;

public final class RideLookupCallback
      implements GetPassengerRideRetrofit.onPassengerRideCallBack {

    public final RetrofitResponseListener listener;

    public RideLookupCallback(final RetrofitResponseListener callback) {
        listener = callback;
    }

    @Override
    public void receivePassengerRideInformation(final PassengerRide ride) {
        // A null ride short-circuits to false before its status is read.
        Boolean exists = ride != null && RideViewUtils.isRideActive(ride.getStatus());
        listener.success(exists);
    }

    @Override
    public void passengerRideRetrievalFailed(final Throwable t) {
        // Failure is mapped to success(false) so the waiting notification check always ends with a
        // definite answer.
        final Boolean exists = false;
        listener.success(exists);
    }
}
