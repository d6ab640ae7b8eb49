/*
 * Turns the result of a rider ride fetch into a yes-or-no display answer. The answer is true only
 * when RideViewUtils counts the fetched ride's status as active, and a failed fetch answers false.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.RiderRide;

public final class RiderRideInfoCallback implements GetRiderRideRetrofit.onPassengerRideCallBack {
    private final RetrofitResponseListener listener;

    public RiderRideInfoCallback(RetrofitResponseListener listener) {
        this.listener = listener;
    }


    @Override
    public final void receiveRiderInformation(RiderRide riderRide) {
        // Expects a non-null ride. Its status alone decides the answer.
        listener.success(RideViewUtils.isRideActive(riderRide.getStatus()));
    }

    @Override
    public final void riderRideRetrievalFailed(Throwable throwable) {
        listener.success(false);
    }
}
