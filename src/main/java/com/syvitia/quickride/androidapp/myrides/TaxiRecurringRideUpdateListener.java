/*
 * Turns the choices made for a recurring taxi ride into calls on the adapter's update listener. A
 * status change and a cancel both go to the status update, and a cancel always sends the status
 * "Cancelled". A time change sends the whole ride as a full update. Closing the dialog does
 * nothing.
 */
package com.syvitia.quickride.androidapp.myrides;

import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideUtils;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

public final class TaxiRecurringRideUpdateListener implements RegularTaxiRideUtils.RecurringTaxiRideUpdateListener {

    public final MyTaxiRecurringRidesRVAdapter adapter;

    public TaxiRecurringRideUpdateListener(MyTaxiRecurringRidesRVAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCancelDialog() {
    }

    @Override
    public void updateRegularTaxiRideStatus(RegularTaxiRide updatedRide) {
        // The new status is read from the updated ride itself.
        adapter.updateListener.regularTaxiRideStatusUpdate(updatedRide,updatedRide.getStatus());
    }

    @Override
    public void updateRegularRideTime(RegularTaxiRide updatedRide) {
        adapter.updateListener.regularTaxiRideUpdate(updatedRide);
    }

    @Override
    public void cancelRegularRide(RegularTaxiRide updatedRide) {
        adapter.updateListener.regularTaxiRideStatusUpdate(updatedRide,"Cancelled");
    }
}
