/*
 * Adapts the trip cache's callback to the Boolean listener of TripLookupListener: finding trip
 * details counts as qualified, and a null result or an error does not.
 */
package com.syvitia.quickride.androidapp.taxiconversation;

import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public final class TaxiTripDetailsAdapter implements TaxiTripListener {
    public final TripLookupListener wrapper;

    public TaxiTripDetailsAdapter(TripLookupListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails tripDetails) {
        // The result is true only when the lookup returned details.
        wrapper.listener.success(tripDetails != null);
    }

    @Override
    public final void failed(Throwable e) {
        // A lookup error is reported as false through success, not through failed.
        wrapper.listener.success(false);
    }
}
