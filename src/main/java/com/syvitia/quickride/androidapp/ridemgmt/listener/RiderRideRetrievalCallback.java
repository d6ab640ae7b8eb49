/*
 * Turns the rider-ride fetch made through GetRiderRideRetrofit into a Boolean answer for a
 * RetrofitResponseListener. The answer is true only when the fetched ride's status is active per
 * RideViewUtils.isRideActive, and false when no ride comes back or the retrieval fails.
 */
package com.syvitia.quickride.androidapp.ridemgmt.listener;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.RiderRide;

import static java.lang.Boolean.FALSE;

final public class RiderRideRetrievalCallback implements GetRiderRideRetrofit.onPassengerRideCallBack {

    public final RetrofitResponseListener listener;

    public RiderRideRetrievalCallback(RetrofitResponseListener listener){
        this.listener = listener;
    }

    @Override
    public final void receiveRiderInformation(RiderRide riderRide) {
        if(riderRide == null){
            listener.success(FALSE);
        }else {
            listener.success(RideViewUtils.isRideActive(riderRide.getStatus()));
        }
    }

    @Override
    public final void riderRideRetrievalFailed(Throwable throwable) {
        // The error itself is discarded, so to the listener a failure looks the same as an
        // inactive ride.
        listener.success(FALSE);
    }
}
