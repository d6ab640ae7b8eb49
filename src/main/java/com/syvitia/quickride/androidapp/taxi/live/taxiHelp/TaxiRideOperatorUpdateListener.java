/*
 * Reacts to operator-details status messages for a taxi ride. It drops the cached support agent
 * details for that taxi group and sends a broadcast limited to the app package.
 * getMessageClassName tells the base listener which class the message data has.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.taxi.model.book.TaxiRideOperatorDetailsStatusUpdate;

public class TaxiRideOperatorUpdateListener extends UserMessageListener
{

    public final String logTag = TaxiRideOperatorUpdateListener.class.getName();

    public TaxiRideOperatorUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String messageName, Object messageData, String keys) {
        String logString = "processNewMessage () with " + messageData + "," +  messageName;
        Log.d(logTag, logString);
        // The cast relies on messageData being of the class returned by getMessageClassName.
        TaxiRideOperatorDetailsStatusUpdate message = (TaxiRideOperatorDetailsStatusUpdate) messageData;
        TaxiTripCache.getInstance().removeSupportAgentDetailsOfTaxiRide(message.getTaxiGroupId());
        Intent intent = new Intent();
        // Setting the package limits delivery to receivers inside that package.
        intent.setPackage("com.syvitia.quickride");
        intent.setAction("taxiRideOperatorDetailsStatusUpdate");
        QuickRideApplication.getInstance().sendBroadcast(intent);


    }

    @Override
    public Class getMessageClassName() {
        return TaxiRideOperatorDetailsStatusUpdate.class;
    }
}
