/*
 * Forwards status-update results to a caller's listener after casting the result to
 * RegularTaxiRide. With a null listener, both outcomes are dropped.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

final class RideUpdateListenerAdapter implements RetrofitResponseListener {
    private final RetrofitResponseListener listener;

    public RideUpdateListenerAdapter(RetrofitResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void success(Object object) {
        // A non-RegularTaxiRide result throws ClassCastException here, and a null result passes
        // through unchanged.
        RegularTaxiRide ride = (RegularTaxiRide) object;
        if (listener != null)
            listener.success(ride);
    }

    @Override
    public void failed(Throwable error) {
        if (listener != null)
            listener.failed(error);
    }

}
