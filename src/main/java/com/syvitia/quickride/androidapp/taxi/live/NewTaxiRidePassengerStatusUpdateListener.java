package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerStatus;

/**
 * Listener for passenger status messages on a taxi trip. Each message is cast to
 * TaxiRidePassengerStatus and stored in TaxiTripCache.
 */
public class NewTaxiRidePassengerStatusUpdateListener extends UserMessageListener {

    public NewTaxiRidePassengerStatusUpdateListener(Context context){
        super(context);
    }

    @Override
    public Class getMessageClassName() {
        return TaxiRidePassengerStatus.class;
    }

    @Override
    public void processNewMessage(String topic, Object message, String senderMemberIdentifier) {
        // Any failure is logged and swallowed, so a bad message never reaches the caller. That
        // includes a message of another type, which fails the cast.
        try
        {
            Log.d(this.getClass().getName(),"processNewMessage of NewTaxiRidePassengerStatusUpdateListener");
            TaxiRidePassengerStatus taxiRidePassengerStatus = (TaxiRidePassengerStatus)message;
            TaxiTripCache.getInstance().updateNewTaxiRidePassengerStatus(taxiRidePassengerStatus);
        } catch (Throwable e)
        {
            Log.e(this.getClass().getName(),"processNewMessage failed",e);
        }
    }


}
