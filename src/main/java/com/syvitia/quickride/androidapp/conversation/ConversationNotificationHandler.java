/*
 * Extends the base notification bundle with the entries of the notification's message JSON object,
 * one string extra per top-level key; a key the base bundle already holds is overwritten by the
 * JSON value.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;
import java.util.Set;

public class ConversationNotificationHandler extends NotificationHandler{

    @Override
    public Bundle getBundleForNotification(UserNotification notification){
        Bundle bundle = super.getBundleForNotification(notification);
        Map messageDataMap = (Map) ParsingUtils.getObjectForJsonString(Map.class,notification.getMsgObjectJson());
        if(messageDataMap != null){
            Set<String> keys = messageDataMap.keySet();
            for(String key : keys){
                // Each JSON value is cast to String, so the message object is expected to hold
                // only string values.
                bundle.putString(key, (String)messageDataMap.get(key));
            }
        }
        return bundle;
    }
}
