/*
 * Broadcasts the passenger status it was built with under TAXI_RIDE_PASSENGER_STATUS_ACTION once a
 * passenger-details fetch ends. It does this on success and on failure, limited to the app
 * package. By the time it fires on success, the cache has already saved the fetched details, so
 * receivers can read fresh data from the cache.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.content.Intent;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerStatus;

public final class PassengerStatusListener implements TaxiTripListener {
    public final TaxiRidePassengerStatus status;

    public PassengerStatusListener(TaxiRidePassengerStatus status) {
        this.status = status;
    }

    @Override
    public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        Intent intent = new Intent();
        intent.setAction(TaxiTripCache.TAXI_RIDE_PASSENGER_STATUS_ACTION);
        intent.putExtra(TaxiTripCache.FLD_TAXI_RIDE_PASSENGER, status);
        intent.setPackage("com.syvitia.quickride");
        QuickRideApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * The failure path sends the same broadcast as success, so screens waiting on a status change
     * are told of it even if the refetch failed.
     */
    @Override
    public void failed(Throwable e) {
        Intent intent = new Intent();
        intent.setAction(TaxiTripCache.TAXI_RIDE_PASSENGER_STATUS_ACTION);
        intent.putExtra(TaxiTripCache.FLD_TAXI_RIDE_PASSENGER, status);
        intent.setPackage("com.syvitia.quickride");
        QuickRideApplication.getInstance().sendBroadcast(intent);
    }
}
