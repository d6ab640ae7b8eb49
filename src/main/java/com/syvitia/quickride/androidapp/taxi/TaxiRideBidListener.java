/*
 * Turns a taxi-trip details callback into a yes/no answer for a Boolean listener: true only when
 * TaxiBookingUtils.isTaxiAllotted accepts the details, and false otherwise or on failure.
 */
package com.syvitia.quickride.androidapp.taxi;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public final class TaxiRideBidListener implements TaxiTripListener {

    public final RetrofitResponseListener responseListener;

    public TaxiRideBidListener(RetrofitResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public final void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        if(TaxiBookingUtils.isTaxiAllotted(taxiRidePassengerDetails)){
            responseListener.success(true);
        }else {
            responseListener.success(false);
        }
    }

    /**
     * A failure is reported as success(false), so the wrapped listener never receives failed.
     */
    @Override
    public final void failed(Throwable error) {
        responseListener.success(false);
    }
}
