/*
 * Turns the result of a network fetch of a rider ride into a boolean for a display-eligibility
 * listener. The answer is true when the ride's status counts as active, and false for a null ride
 * or a failed fetch.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.RiderRide;

public final class RiderRideStatusCallback implements GetRiderRideRetrofit.onPassengerRideCallBack {
    public final RetrofitResponseListener listener;

    public RiderRideStatusCallback(RetrofitResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void receiveRiderInformation(RiderRide riderRide) {
        // A null ride is answered with false rather than being passed to the status check.
        if(riderRide == null){
            listener.success(false);
            return;
        }
        Boolean isRideActive = RideViewUtils.isRideActive(riderRide.getStatus());
        listener.success(isRideActive);
    }

    @Override
    public void riderRideRetrievalFailed(Throwable t) {
        listener.success(false);
    }
}
