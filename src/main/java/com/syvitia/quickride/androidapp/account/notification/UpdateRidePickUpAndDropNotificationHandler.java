/*
 * Routes a pickup-and-drop update notification to the ride view screen. Every field of the message
 * JSON is passed along as a string extra, added on top of the base handler's bundle.
 */
package com.syvitia.quickride.androidapp.account.notification;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

public class UpdateRidePickUpAndDropNotificationHandler extends NotificationHandler {
    @Override
    public int getNavigationAction(UserNotification notificationMessage) {
        // The action and destination are fixed, so each of these notifications opens the ride view
        // through the same global action.
        return R.id.action_global_rideViewFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notificationMessage) {
        return R.id.rideViewFragment;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification content) {
        Bundle extras= super.getBundleForNotification(content);
        // If the JSON yields no map, the loop is skipped and only the base extras go out.
        // Otherwise each entry is copied as a string, so {"k":"v"} arrives as getString("k") equal
        // to "v". A key already present in the base bundle is overwritten.
        Map<String,String> objectMap = (Map<String,String>) ParsingUtils.getObjectForJsonString(Map.class,content.getMsgObjectJson());
        if(objectMap!=null){
            for(String key:objectMap.keySet()){
                extras.putString(key, objectMap.get(key));
            }
        }
        return extras;
    }


}
