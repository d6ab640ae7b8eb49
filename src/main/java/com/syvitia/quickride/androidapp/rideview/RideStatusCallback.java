/*
 * Turns the result of a rider-ride fetch into a yes/no answer for a RetrofitResponseListener,
 * reporting whether the fetched ride's status counts as active.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.domain.model.RiderRide;

final class RideStatusCallback implements GetRiderRideRetrofit.onPassengerRideCallBack {
    final RetrofitResponseListener listener;

    RideStatusCallback(RetrofitResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void receiveRiderInformation(RiderRide riderRide) {
        // RideViewUtils decides which statuses count as active; the boxed Boolean is handed to the
        // listener unchanged.
        Boolean rideActive = RideViewUtils.isRideActive(riderRide.getStatus());
        listener.success(rideActive);
    }


    @Override
    public final void riderRideRetrievalFailed(Throwable e) {
        // A failed fetch is reported through success(false), not as an error, so the caller treats
        // an unreachable ride as inactive.
        listener.success(false);
    }

}
