/*
 * Handles pushed stop point status updates for a taxi ride by asking TaxiTripCache to reload all
 * rental stop points from the server for the passenger and group named in the message.
 * getMessageClassName tells the base listener which class to expect. processNewMessage casts to
 * that class, and any exception, including a failed cast, is logged instead of thrown.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.taxi.model.book.TaxiRideStopPointStatusUpdate;

public class TaxiStopPointUpdateListener extends UserMessageListener {

    public final String logTag ;

    public TaxiStopPointUpdateListener(Context context) {
        super(context);
        logTag = TaxiStopPointUpdateListener.class.getName();
    }

    @Override
    public Class getMessageClassName() {
        return TaxiRideStopPointStatusUpdate.class;
    }

    @Override
    public void processNewMessage(String setFrom, Object message, final String messageType) {
        try {
            Log.d(logTag, "Processing New TaxiStopPointUpdateListener message");
            TaxiRideStopPointStatusUpdate stopPointUpdate = (TaxiRideStopPointStatusUpdate)message;
            TaxiTripCache.getInstance().getAllRentalTaxiStopPointFromServer(stopPointUpdate.getTaxiRidePassengerId(), stopPointUpdate.getTaxiGroupId());
        } catch (Exception e) {
            Log.e(logTag, "processTaxiStopPointListener message failed.", e);
        }
    }
}
