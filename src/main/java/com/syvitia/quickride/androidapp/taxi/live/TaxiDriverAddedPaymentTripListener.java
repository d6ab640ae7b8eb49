/*
 * Turns the outcome of a taxi trip fetch into a yes/no result for the listener held by the owning
 * PassengerFareUpdateListener. A failed fetch reports false, and received passenger details report
 * true unless they are null.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public final class TaxiDriverAddedPaymentTripListener implements TaxiTripListener {
    public final PassengerFareUpdateListener owner;

    @Override
    public final void failed(Throwable ex) {
        owner.listener.success(false);
    }

    @Override
    public final void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        owner.listener.success(taxiRidePassengerDetails != null);
    }

    public TaxiDriverAddedPaymentTripListener(PassengerFareUpdateListener owner) {
        this.owner = owner;
    }
}
