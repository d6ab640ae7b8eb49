/*
 * Receives TaxiRideGroupStatus messages as a UserMessageListener and writes each one into
 * TaxiTripCache. getMessageClassName declares the type of object that processNewMessage casts to.
 * A failed cast or cache update is logged and swallowed.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroupStatus;

public class TaxiRideGroupStatusUpdateListener extends UserMessageListener {

    /**
     * Log entries from this listener are tagged with TaxiRidePassengerStatusUpdateListener's class
     * name.
     */
    public final static String logTag = TaxiRidePassengerStatusUpdateListener.class.getName();
    public TaxiRideGroupStatusUpdateListener(Context context){
        super(context);
    }
    @Override
    public Class<TaxiRideGroupStatus> getMessageClassName() {
        return TaxiRideGroupStatus.class;
    }

    @Override
    public void processNewMessage(String messageType, Object object, String mid) {
        try{

            // An object of any other type throws ClassCastException, which the catch below logs.
            TaxiRideGroupStatus taxiRideGroupStatus = (TaxiRideGroupStatus)object;

            TaxiTripCache.getInstance().updateTaxiRideGroupStatus(taxiRideGroupStatus);

        }catch (Throwable t){
            Log.e(logTag,"processNewMessage failed",t);
        }
    }


}
