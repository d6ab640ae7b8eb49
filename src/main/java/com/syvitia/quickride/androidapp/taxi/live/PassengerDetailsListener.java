/*
 * Adapts a trip-details lookup to one of two consumers, chosen by the constructor used. Each
 * constructor sets one field and leaves the other null, so the boolean mode and the fragment mode
 * never mix.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

/**
 * Turns a passenger details lookup into a yes or no result for a notification check, or, for the
 * additional-cash alert, shows the ride amount from the details.
 */
public final class PassengerDetailsListener implements TaxiTripListener {
    public final RetrofitResponseListener<Boolean> capturedListener;
    public final TaxiAdditionalCashAddedHighAlertFragment fragment;

    public PassengerDetailsListener(RetrofitResponseListener<Boolean> capturedListener) {
        this.capturedListener = capturedListener;
        this.fragment = null;
    }

    public PassengerDetailsListener(TaxiAdditionalCashAddedHighAlertFragment fragment) {
        this.capturedListener = null;
        this.fragment = fragment;
    }

    @Override
    public void failed(Throwable error) {
        // In fragment mode a failure does nothing. In boolean mode the listener hears false.
        if (capturedListener != null) {
            capturedListener.success(false);
        }
    }

    @Override
    public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        // Fragment mode is checked first, and null details are ignored. The return keeps control
        // from reaching the boolean path, whose listener is null in this mode.
        if (fragment != null) {
            if (taxiRidePassengerDetails != null) {
                TaxiAdditionalCashAddedHighAlertFragment.updateRideAmount(fragment, taxiRidePassengerDetails);
            }
            return;
        }
        // Reports true only when details arrived. A null details object counts as not found.
        capturedListener.success(taxiRidePassengerDetails != null);
    }
}
