/*
 * Turns a taxi-trip details callback into a yes/no answer: true when any details arrive, false for
 * null details or a failed lookup.
 */
package com.syvitia.quickride.androidapp.taxi;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public final class TaxiRideDetailsListener implements TaxiTripListener {

    public final RetrofitResponseListener responseListener;

    public TaxiRideDetailsListener(RetrofitResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public final void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        if(taxiRidePassengerDetails != null){
            responseListener.success(true);
        }else {
            responseListener.success(false);
        }
    }

    /**
     * Failures are passed on as success(false), so callers only need to handle success.
     */
    @Override
    public final void failed(Throwable error) {
        responseListener.success(false);
    }
}
