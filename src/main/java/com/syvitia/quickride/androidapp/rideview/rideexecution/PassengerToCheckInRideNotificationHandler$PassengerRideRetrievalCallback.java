/*
 * Turns the result of a passenger-ride fetch into a yes/no answer on whether the check-in
 * notification may be shown. PassengerToCheckInRideNotificationHandler creates it when the ride is
 * missing from the local cache. A failed fetch answers false.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.PassengerRide;

public final class PassengerToCheckInRideNotificationHandler$PassengerRideRetrievalCallback
        implements GetPassengerRideRetrofit.onPassengerRideCallBack {

    /**
     * Raw-typed listener; every call passes it a Boolean.
     */
    public final RetrofitResponseListener listener;

    public PassengerToCheckInRideNotificationHandler$PassengerRideRetrievalCallback(RetrofitResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void passengerRideRetrievalFailed(Throwable throwable) {
        listener.success(Boolean.FALSE);
    }

    @Override
    public final void receivePassengerRideInformation(PassengerRide passengerRide) {

        // Both tests must pass. For example, "Started" fails the second test whatever isRideActive
        // says, and "delayed" passes only if isRideActive also accepts it.
        Boolean qualified = RideViewUtils.isRideActive(passengerRide.getStatus())
                && ("Scheduled".equalsIgnoreCase(passengerRide.getStatus())
                || "Delayed".equalsIgnoreCase(passengerRide.getStatus()));
        listener.success(qualified);
    }
}
