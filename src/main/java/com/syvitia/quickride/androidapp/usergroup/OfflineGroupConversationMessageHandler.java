/*
 * Routes a group chat notification to the user group chat fragment. It copies every field of the
 * notification's message JSON into the navigation bundle.
 */
package com.syvitia.quickride.androidapp.usergroup;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;
import java.util.Set;

public class OfflineGroupConversationMessageHandler extends NotificationHandler {

    @Override
    public int getNavigationAction(UserNotification notification) {
        return  R.id.action_global_userGroupChatFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.userGroupChatFragment;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle =super.getBundleForNotification(notification);
        // The message JSON is parsed as a flat string map. Each entry is then written into the
        // bundle, so {"a":"b"} adds key "a" with value "b". It also overwrites any same-named key
        // set by the base handler.
        Map<String,String> extraPackets =  (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        Set<String> keys = extraPackets.keySet();
        for (String key : keys ) {
            bundle.putString(key,extraPackets.get(key));
        }
        return bundle;
    }
}
