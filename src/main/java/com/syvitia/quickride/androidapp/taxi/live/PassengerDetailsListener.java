package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

/**
 * Turns a passenger details lookup into a yes or no result for the operator cancel check.
 */
public final class PassengerDetailsListener implements TaxiTripListener {
    public final OperatorCancelCheckCallback callback;

    public PassengerDetailsListener(OperatorCancelCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void failed(Throwable error) {
        callback.capturedListener.success(false);
    }

    @Override
    public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        // Any error counts as false, and so does a null details object.
        callback.capturedListener.success(taxiRidePassengerDetails != null);
    }
}
