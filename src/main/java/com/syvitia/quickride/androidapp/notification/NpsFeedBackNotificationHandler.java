/*
 * Extends the base notification bundle by copying every key of the notification's JSON object
 * payload into it as a string value.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

public class NpsFeedBackNotificationHandler extends  NotificationHandler {
    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        Map map = ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        // A null map leaves the base bundle as it is.
        if(map != null)  {
            // Each key and value is cast to String, so any non-String entry throws
            // ClassCastException.
            for(Object key: map.keySet())  bundle.putString( (String) key, (String)map.get(key));
        }
        return bundle;
    }
}
