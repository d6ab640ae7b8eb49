/*
 * Handles pushed user messages that carry a regular taxi ride status and applies each one to
 * TaxiTripCache through the same method the status callback uses. Any failure is logged with the
 * sender's user id and is not rethrown.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.taxi.model.book.TaxiRegularRideStatus;

public class RegularTaxiRideStatusUpdateListener extends UserMessageListener {

    public RegularTaxiRideStatusUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String userId, Object message, String messageType) {
        try {
            // A message of another type throws ClassCastException here, which the catch below only
            // logs.
            TaxiRegularRideStatus regularTaxiRideStatus = (TaxiRegularRideStatus) message;
            TaxiTripCache.getInstance().updateRegularTaxiRideStatus(regularTaxiRideStatus);

        } catch (Throwable error) {
            Log.e("com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideStatusUpdateListener", "Error while processing new message from " + userId, error);
        }
    }

    @Override
    public Class getMessageClassName() {
        return TaxiRegularRideStatus.class;
    }
}
