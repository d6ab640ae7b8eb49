/*
 * Forwards save results to a caller's listener after casting the result to RegularTaxiRide. With a
 * null listener, both success and failure are dropped.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

final class RideCreateListenerAdapter implements RetrofitResponseListener {
    private final RetrofitResponseListener listener;

    public RideCreateListenerAdapter(RetrofitResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void success(Object object) {
        // A result of another type throws ClassCastException, while a null result passes through
        // as null.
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
