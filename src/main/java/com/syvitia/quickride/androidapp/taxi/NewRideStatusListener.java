/*
 * Handles a passenger-details fetch that was started for a trip the cache did not yet hold as
 * active. On success it broadcasts the passenger status it was built with under
 * TAXI_RIDE_PASSENGER_NEW_RIDE_ACTION. It then may move the user to the live ride view of the
 * fetched trip. On failure it sends the same broadcast but does not navigate.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.content.Intent;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerStatus;

public final class NewRideStatusListener implements TaxiTripListener {
    public final TaxiRidePassengerStatus status;

    public NewRideStatusListener(TaxiRidePassengerStatus status) {
        this.status = status;
    }

    @Override
    public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        Intent intent = new Intent();
        intent.setAction(TaxiTripCache.TAXI_RIDE_PASSENGER_NEW_RIDE_ACTION);
        intent.putExtra(TaxiTripCache.FLD_TAXI_RIDE_PASSENGER, status);
        intent.setPackage("com.syvitia.quickride");
        QuickRideApplication.getInstance().sendBroadcast(intent);
        // Navigation happens only when the current activity is a QuickRideHomeActivity. It is skipped when the
        // live ride screen is already showing.
        Object currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        if (!(currentActivity instanceof QuickRideHomeActivity)) {
            return;
        }
        // A non-null current activity that is not the home activity has already returned above, so
        // this cast cannot fail.
        Object currentDestination = ((QuickRideHomeActivity) currentActivity).getCurrentDestination();
        boolean isCurrentRide = currentDestination instanceof TaxiLiveRideFragment;
        if(!isCurrentRide){
            RideManagementUtils.navigateToLiveRideView(taxiRidePassengerDetails.getTaxiRidePassenger());

        }
    }

    /**
     * There are no details to open on failure, so only the status broadcast is sent and the
     * current screen is left as it is.
     */
    @Override
    public void failed(Throwable e) {
        Intent intent = new Intent();
        intent.setAction(TaxiTripCache.TAXI_RIDE_PASSENGER_NEW_RIDE_ACTION);
        intent.putExtra(TaxiTripCache.FLD_TAXI_RIDE_PASSENGER, status);
        intent.setPackage("com.syvitia.quickride");
        QuickRideApplication.getInstance().sendBroadcast(intent);
    }
}
