/*
 * Opens a deep link from an NPS feedback notification. handleAction reads a passenger id and a
 * link from the message bundle, and fires an ACTION_VIEW intent only when both are present.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.androidapp.QuickRideFragment;

public class NpsFeedBackNotificationActionHandler extends NotificationActionHandler {


    /**
     * Stays 0 unless the bundle supplies an id, and a 0 suppresses the deep link.
     */
    public long ridePassengerId=0;
    public String  deeplinkUrl=null;
    public NpsFeedBackNotificationActionHandler(Bundle messageParams, QuickRideFragment activity) {
        super(messageParams, activity);
    }

    @Override
    public void handleAction(){
        super.handleAction();
        Log.d(NpsFeedBackNotificationActionHandler.class.getName(),"Creating view after session is initialized");
        try {
            if (messageParams == null) return;
            if(messageParams.getString("taxiRidePassengerId")!=null){
                // A non-numeric id throws NumberFormatException here; the catch below logs it, so
                // no link opens.
                ridePassengerId = Long.parseLong(messageParams.getString("taxiRidePassengerId"));
            }
            if(messageParams.getString("deeplinkUrl")!=null){
                deeplinkUrl = messageParams.getString("deeplinkUrl");
            }
            // Both values are required: for example, taxiRidePassengerId "0" together with a link
            // still opens nothing.
            if(ridePassengerId!=0 && deeplinkUrl!=null) {
                Intent viewDetailsIntent = new Intent(Intent.ACTION_VIEW);
                viewDetailsIntent.setData(Uri.parse(deeplinkUrl));
                activity.startActivity(viewDetailsIntent);
            }
        } catch (Throwable e) {
            Log.e(NpsFeedBackNotificationActionHandler.class.getName(), "On create of NpsFeedBackNotificationHandler failed", e);
        }
    }


}
