/*
 * Takes user notifications from the user message topic and routes each one. A notification in the
 * "StatusUpdate" group, when a cache exists, only triggers a locked-status check on the user data
 * cache. Any other notification goes to the handler that NotificationHandlerFactory picks for it,
 * with "MQTT" as the source, and this includes a status update arriving while there is no cache.
 * Any exception is logged and not rethrown.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationHandlerFactory;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class UserCustomNotificationListener extends UserMessageListener {

    public final String logTag = UserCustomNotificationListener.class.getName();

    public UserCustomNotificationListener(Context context) {
        super(context);
    }

    @Override
    public Class getMessageClassName() {
        return UserNotification.class;
    }

    @Override
    public void processNewMessage(String optTopic, Object messageObj, String msgId) {
        try{
            Log.i(logTag, "Processing of new message");
            // The cast depends on the message having been parsed into the class that
            // getMessageClassName returns.
            UserNotification notification = (UserNotification) messageObj;
            if("StatusUpdate".equalsIgnoreCase(notification.getGroupName()) && UserDataCache.getCacheInstance() != null){
                UserDataCache.getCacheInstance().notifyUserLockedStatus();
                return;
            }
            NotificationHandlerFactory.getNotificationHandler(notification).handleNewUserNotification(notification, getContext(), "MQTT");
        }catch(Throwable t){
            Log.e(logTag, "processNewMessage failed", t);
        }
    }

}
