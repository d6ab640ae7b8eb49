/*
 * Reports a taxi trip fetch back to the listener held by a FareUpdateListener as a single boolean.
 * The failed callback always sends false, and received passenger details send true only when they
 * are not null, so a null reply counts as failure.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public final class TaxiFareUpdateTripListener implements TaxiTripListener {
    public final TaxiFareUpdateNotificationHandler.FareUpdateListener owner;

    @Override
    public final void failed(Throwable ex) {
        owner.listener.success(false);
    }

    @Override
    public final void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        owner.listener.success(taxiRidePassengerDetails != null);
    }

    public TaxiFareUpdateTripListener(TaxiFareUpdateNotificationHandler.FareUpdateListener owner) {
        this.owner = owner;
    }
}
