/*
 * Base handler for ride-instance-creation notifications. It builds the notification bundle from
 * the inherited one plus every key/value pair in the notification's JSON message. It offers "View"
 * as the positive action for any notification. Subclasses call this getBundleForNotification first
 * and then add their own entries.
 */
package com.syvitia.quickride.androidapp.ridemgmt.listener;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;
import java.util.Set;

public class RideInstanceCreationNotificationHandler extends NotificationHandler {

    /**
     * Copies every entry of the notification's JSON message into the bundle as a string extra.
     */
    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        String messageMaybeJson = userNotification.getMsgObjectJson();
        Map<String, String> dataMap = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, messageMaybeJson);
        // An empty JSON object adds nothing and leaves the parent's bundle unchanged. A key the
        // parent already set is overwritten by the JSON value.
        Set<String> keyset = dataMap.keySet();
        for (String key : keyset) {
            String value = dataMap.get(key);
            bundle.putString(key, value);
        }
        return bundle;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification top, Context context) {
        return "View";
    }

}
