/*
 * Copies each entry of a notification's JSON message object into the bundle from the base handler,
 * as string extras.
 */
package com.syvitia.quickride.androidapp.account.notification;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

public class ClearingPendingBillNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);

        // Parsed into a raw Map through an unchecked cast. A null result leaves the base bundle
        // unchanged, and a key that is already present is overwritten by putString.
        Map<String,String> msgObject = (Map<String,String>) ParsingUtils.getObjectForJsonString(Map.class,notification.getMsgObjectJson());

        if(msgObject != null){
            for(String key : msgObject.keySet()){
                bundle.putString(key,msgObject.get(key));
            }
        }
        return bundle;
    }

}
