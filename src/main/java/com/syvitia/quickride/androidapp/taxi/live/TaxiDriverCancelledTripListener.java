/*
 * Turns a taxi trip fetch into a boolean for the listener held by a CancelledRideListener. A
 * failure reports false, and receiving passenger details reports whether they are non-null, so a
 * null result also counts as unsuccessful.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public final class TaxiDriverCancelledTripListener implements TaxiTripListener {
    public final TaxiDriverCancelledNotificationHandler.CancelledRideListener owner;

    @Override
    public final void failed(Throwable ex) {
        owner.listener.success(false);
    }

    @Override
    public final void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        owner.listener.success(taxiRidePassengerDetails != null);
    }

    public TaxiDriverCancelledTripListener(TaxiDriverCancelledNotificationHandler.CancelledRideListener owner) {
        this.owner = owner;
    }
}
