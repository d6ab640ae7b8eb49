/*
 * Shapes user notifications whose message object is a JSON map of strings. Both overrides parse
 * the notification's message JSON into a map. One copies each entry into the base notification
 * bundle; the other uses the "ACTION_LABLE" entry as the positive action's label.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

/**
 * <code>UserCustomNotificationHandler</code> handles message having user message of type UserNotification
 */
public class UserCustomNotificationHandler extends com.syvitia.quickride.androidapp.notification.NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        Map<String,String> key_valuePair = ParsingUtils.getObjectForJsonString(Map.class,userNotification.getMsgObjectJson());
        // When parsing gives null, the base bundle is returned unchanged.
        if(key_valuePair != null){
            for(String key : key_valuePair.keySet()){
                // Entries are added after the base bundle is built, so a key equal to one the base
                // already set overwrites it.
                bundle.putString(key,key_valuePair.get(key));
            }
        }
        return bundle;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        Map<String,String> key_valuePair = ParsingUtils.getObjectForJsonString(Map.class,userNotification.getMsgObjectJson());
        // Returns null, meaning no positive action label, when the JSON does not parse or lacks
        // that key.
        if (key_valuePair != null && key_valuePair.get("ACTION_LABLE") != null){
            return key_valuePair.get("ACTION_LABLE");
        }
        return null;
    }
}
