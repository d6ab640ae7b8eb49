/*
 * Turns a fetched Ride into a yes/no answer for the PaymentReserveQualificationListener's
 * listener. The answer is whether RideViewUtils considers the ride's status active; fetch errors
 * are forwarded unchanged.
 */
package com.syvitia.quickride.androidapp.taxipool.notification;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.Ride;


public final class RideStatusListener implements RetrofitResponseListener {
    public final PaymentReserveQualificationListener delegate;

    public RideStatusListener(PaymentReserveQualificationListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void success(Object result)
    {
        // Expects the result to be a Ride; any other type throws ClassCastException before the
        // listener is called.
        Ride ride = (Ride) result;
        delegate.listener.success(RideViewUtils.isRideActive(ride.getStatus()));
    }

    @Override
    public void failed(Throwable error)
    {
        delegate.listener.failed(error);
    }
}
