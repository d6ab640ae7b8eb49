/*
 * Forwards regular taxi ride changes to the high-alert fragment through its static updateTaxiRide,
 * choosing which status to pass: "Cancelled" for a cancellation, the ride's own current status for
 * a status change, and null for a time change.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

public final class RegularTaxiRideUpdateHandler implements RegularTaxiRideUtils.RecurringTaxiRideUpdateListener {
    public final RegularTaxiRideInstanceCreatedHighAlertFragment fragment;

    public RegularTaxiRideUpdateHandler(RegularTaxiRideInstanceCreatedHighAlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancelRegularRide(RegularTaxiRide regularTaxiRide) {
        RegularTaxiRideInstanceCreatedHighAlertFragment.updateTaxiRide(fragment,regularTaxiRide,"Cancelled");
    }

    @Override
    public void updateRegularTaxiRideStatus(RegularTaxiRide regularRide) {
        String status = regularRide.getStatus();
        RegularTaxiRideInstanceCreatedHighAlertFragment.updateTaxiRide(fragment,regularRide,status);
    }

    @Override
    public void updateRegularRideTime(RegularTaxiRide regularRide) {
        RegularTaxiRideInstanceCreatedHighAlertFragment.updateTaxiRide(fragment,regularRide,null);
    }

    /**
     * Dismissing the dialog without a change sends nothing to the fragment.
     */
    @Override
    public void onCancelDialog() {

    }
}
