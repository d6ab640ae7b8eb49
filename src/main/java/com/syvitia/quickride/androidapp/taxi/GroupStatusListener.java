/*
 * Sends the group status this listener was built with as a TAXI_GROUP_STATUS_ACTION broadcast once
 * a passenger-details fetch ends. The broadcast goes out on success and on failure alike. Only the
 * status goes into the intent, not the fetched details, and the intent is limited to the app's own
 * package.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.content.Intent;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroupStatus;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public final class GroupStatusListener implements TaxiTripListener {
    public final TaxiRideGroupStatus status;

    public GroupStatusListener(TaxiRideGroupStatus status) {
        this.status = status;
    }

    @Override
    public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        Intent intent = new Intent();
        intent.setAction(TaxiTripCache.TAXI_GROUP_STATUS_ACTION);
        intent.putExtra(TaxiTripCache.FLD_TAXI_RIDE_PASSENGER, status);
        intent.setPackage("com.syvitia.quickride");
        QuickRideApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * A failed fetch still sends the same broadcast, so receivers learn of the group status change
     * even when the details could not be read.
     */
    @Override
    public void failed(Throwable e) {
        Intent intent = new Intent();
        intent.setAction(TaxiTripCache.TAXI_GROUP_STATUS_ACTION);
        intent.putExtra(TaxiTripCache.FLD_TAXI_RIDE_PASSENGER, status);
        intent.setPackage("com.syvitia.quickride");
        QuickRideApplication.getInstance().sendBroadcast(intent);
    }
}
