/*
 * Passes the result of a taxi trip fetch to the listener of the owning FareChangeListener as a
 * boolean. An error gives false, and passenger details give true only when they are non-null, so
 * an empty answer is treated like a failure.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public final class TaxiFareChangeTripListener implements TaxiTripListener {
    public final TaxiFareChangeNotificationHandler.FareChangeListener owner;

    @Override
    public final void failed(Throwable ex) {
        owner.listener.success(false);
    }

    @Override
    public final void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        owner.listener.success(taxiRidePassengerDetails != null);
    }

    public TaxiFareChangeTripListener(TaxiFareChangeNotificationHandler.FareChangeListener owner) {
        this.owner = owner;
    }
}
