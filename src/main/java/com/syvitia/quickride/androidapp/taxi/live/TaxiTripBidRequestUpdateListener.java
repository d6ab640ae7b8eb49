/*
 * Reacts to a TaxiTripBidRequestStatus message by sending a broadcast with action
 * "taxiRideDriverFareBid", limited to the app's own package; the message content itself is never
 * read. Any throwable raised while broadcasting is logged together with the sender, so nothing is
 * thrown back to the base listener.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.taxi.model.trip.request.TaxiTripBidRequestStatus;

public class TaxiTripBidRequestUpdateListener extends UserMessageListener {

    public TaxiTripBidRequestUpdateListener(Context context) {
        super(context);
    }

    @Override
    public Class getMessageClassName() {
        return TaxiTripBidRequestStatus.class;
    }

    @Override
    public void processNewMessage(String setFrom, Object message, final String messageType) {
        try {
            Intent intent = new Intent();
            intent.setAction("taxiRideDriverFareBid");
            intent.setPackage("com.syvitia.quickride");
            QuickRideApplication.getInstance().sendBroadcast(intent);
        } catch (Throwable throwable) {
            Log.e(TaxiTripBidRequestUpdateListener.class.getName(), "Error while processing new message from " + setFrom, throwable);
        }
    }
}
