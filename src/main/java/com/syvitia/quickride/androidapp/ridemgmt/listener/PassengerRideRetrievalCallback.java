/*
 * Adapts the callback of GetPassengerRideRetrofit to a RetrofitResponseListener that expects a
 * Boolean, answering whether the fetched passenger ride is still active. Every outcome is reported
 * through success. A missing ride or a failed retrieval both yield false. A fetched ride yields
 * RideViewUtils.isRideActive on its status.
 */
package com.syvitia.quickride.androidapp.ridemgmt.listener;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.PassengerRide;

import static java.lang.Boolean.FALSE;

final public class PassengerRideRetrievalCallback implements GetPassengerRideRetrofit.onPassengerRideCallBack {

    public final RetrofitResponseListener listener;

    public PassengerRideRetrievalCallback(RetrofitResponseListener listener){
        this.listener = listener;
    }

    @Override
    public final void receivePassengerRideInformation(PassengerRide passengerRide) {
        if(passengerRide == null){
            listener.success(FALSE);
        }else {
            listener.success(RideViewUtils.isRideActive(passengerRide.getStatus()));
        }
    }

    @Override
    public final void passengerRideRetrievalFailed(Throwable throwable) {
        // The throwable is dropped, so the listener cannot tell a failed retrieval from an
        // inactive ride.
        listener.success(FALSE);
    }
}
