/*
 * Turns the result of a rider ride fetch into a Boolean for a RetrofitResponseListener, reporting
 * whether the ride's status counts as active.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.RiderRide;

public final class RideInfoCallbackAdapter
          implements GetRiderRideRetrofit.onPassengerRideCallBack {
    public final RetrofitResponseListener listener;

    public RideInfoCallbackAdapter(RetrofitResponseListener listener) {
        this.listener = listener;
    }

    public final void receiveRiderInformation(RiderRide riderRide) {
        Boolean isActive = RideViewUtils.isRideActive(riderRide.getStatus());
        listener.success(isActive);
    }

    /**
     * A failed fetch is reported as success(false), not as an error, so the listener only receives
     * success calls.
     */
    public final void riderRideRetrievalFailed(Throwable exception) {
        listener.success(false);
    }
}
