/*
 * Turns the result of a passenger-details lookup into a yes or no answer for a
 * RetrofitResponseListener: a failure or null details give false, and any non-null details give
 * true.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

/**
 *  Implementation class for {@link TaxiTripListener} that reports whether taxi ride passenger details were received.
 */

public final class PassengerDetailsListener implements TaxiTripListener {
    public final RetrofitResponseListener listener;

    public PassengerDetailsListener(RetrofitResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void failed(Throwable throwable) {
        // Every error is reported as false rather than passed on, so the caller never sees the
        // throwable.
        listener.success(false);
    }

    @Override
    public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails passengerDetails) {
        if (passengerDetails != null) {
            listener.success(true);
        } else {
            listener.success(false);
        }
    }
}
