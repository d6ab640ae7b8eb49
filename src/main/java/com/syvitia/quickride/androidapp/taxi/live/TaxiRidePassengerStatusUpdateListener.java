/*
 * Receives TaxiRidePassengerStatus messages as a UserMessageListener and applies each one to
 * TaxiTripCache. It first updates the passenger's status, then calls the fare breakup update for
 * the same passenger. Exceptions, including a failed cast, are logged and swallowed.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerStatus;

public class TaxiRidePassengerStatusUpdateListener extends UserMessageListener {

    private static final String logTag = TaxiRidePassengerStatusUpdateListener.class.getName();

    public TaxiRidePassengerStatusUpdateListener(Context context){
        super(context);
    }

    @Override
    public Class<TaxiRidePassengerStatus> getMessageClassName() {
        return TaxiRidePassengerStatus.class;
    }

    @Override
    public void processNewMessage(String messageType, Object object, String mid) {
        try {

            TaxiRidePassengerStatus taxiRidePassengerStatus = (TaxiRidePassengerStatus)object;

            // The status update runs before the fare breakup call, so the cache holds the new
            // status when the fare breakup data is handled.
            TaxiTripCache.getInstance().updateTaxiRidePassengerStatus((TaxiRidePassengerStatus)object);

            // Null is passed as the fare breakup data, along with the passenger id taken from the
            // status.
            TaxiTripCache.getInstance().updatePassengerFareBreakupData(null, taxiRidePassengerStatus.getTaxiRidePassengerId());

        } catch (Throwable t) {
            Log.e(logTag, "processNewMessage failed", t);
        }
    }

}
