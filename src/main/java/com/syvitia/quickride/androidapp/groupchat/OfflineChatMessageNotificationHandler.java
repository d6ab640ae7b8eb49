/*
 * Handles offline chat notifications. Tapping one navigates to the chat fragment, and such
 * notifications are always allowed on the car dashboard. The bundle starts from the superclass
 * bundle, and every entry of the notification's JSON payload is added to it as a string.
 */
package com.syvitia.quickride.androidapp.groupchat;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;
import java.util.Set;

public class OfflineChatMessageNotificationHandler extends NotificationHandler {

    @Override
    public int getNavigationAction(UserNotification notification) {
        return R.id.action_global_chatFragment;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        // The payload is parsed as a generic Map; if parsing gives null, the superclass bundle is
        // returned unchanged.
        Map<String, Object> objectMap = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        if (objectMap!=null) {
            Set<String> keySet = objectMap.keySet();
            for (String key : keySet) {
                Object value = objectMap.get(key);
                // Each value is stored as its toString() text, and a null value is stored as a
                // null string. Payload keys overwrite any same-named keys set by the superclass.
                bundle.putString(key, value != null ? value.toString() : null);
            }
        }
        return bundle;
    }

    @Override
    public boolean isRequiredToDisplayInCarDashboard(UserNotification notification) {
        return true;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.chatFragment;
    }
}
