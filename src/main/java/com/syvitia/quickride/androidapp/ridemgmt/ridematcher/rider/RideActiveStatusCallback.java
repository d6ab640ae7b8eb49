/*
 * Converts a rider-ride lookup into a yes-or-no answer. A fetched ride yields whether
 * RideViewUtils counts its status as active. A failed fetch yields success(false) rather than an
 * error, so the listener never sees the failure itself.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.RiderRide;

public final class RideActiveStatusCallback implements GetRiderRideRetrofit.onPassengerRideCallBack {
    public final RetrofitResponseListener retrofitResponseListener;

    public RideActiveStatusCallback(RetrofitResponseListener retrofitResponseListener) {
        this.retrofitResponseListener = retrofitResponseListener;
    }

    @Override
    public final void receiveRiderInformation(RiderRide riderRide) {
        Boolean isRideActive = RideViewUtils.isRideActive(riderRide.getStatus());
        retrofitResponseListener.success(isRideActive);
    }

    @Override
    public final void riderRideRetrievalFailed(Throwable err) {
        retrofitResponseListener.success(false);

    }
}
