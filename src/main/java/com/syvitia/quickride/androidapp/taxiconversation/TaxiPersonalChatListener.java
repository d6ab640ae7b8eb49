/*
 * Handles chat messages pushed for the current user. Each payload is converted to a
 * TaxiConversationMessage. When the app is in the background and the message is still Open, a user
 * notification is shown. Every message is then passed to TaxiChatRepository, which acks Open
 * messages as Delivered, caches the message and broadcasts the change.
 */
package com.syvitia.quickride.androidapp.taxiconversation;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.conversation.OfflineConversationMessageNotifier;
import com.syvitia.quickride.androidapp.notification.NotificationHandlerFactory;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationMessage;
import com.syvitia.quickride.util.GsonUtils;

import org.apache.commons.lang3.StringUtils;

public class TaxiPersonalChatListener extends UserMessageListener {

    public final String logTag = TaxiPersonalChatListener.class.getName();
    public TaxiPersonalChatListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String topic, Object msg, String messageId) {
        Log.d(logTag, "processNewMessage () with " + msg + "," + topic);
        // The payload is written to JSON and read back, which turns whatever object the transport
        // delivered into a typed message.
        TaxiConversationMessage chatMessage = (TaxiConversationMessage) GsonUtils.getObjectFromJSONText(TaxiConversationMessage.class, GsonUtils.getJSONTextFromObject(msg));
        // Only Open messages raise a notification, and only while no app screen is in the
        // foreground.
        if (!ActivityUtils.isAppOnForeground() && StringUtils.equalsIgnoreCase(chatMessage.getStatus(), "Open")) {
            UserNotification userNotification = OfflineConversationMessageNotifier.buildUserNotificationForDisplayingChatMsg(chatMessage);
            NotificationHandlerFactory.getNotificationHandler(userNotification).
                    handleNewUserNotification(userNotification, getContext(), "MQTT");
        }
        // Runs whether or not a notification was shown, so the message is cached and acked in both
        // cases.
        TaxiChatRepository.getInstance().updateStatusAckToServerAndCache(chatMessage);
    }

    @Override
    public Class getMessageClassName() {
        return TaxiConversationMessage.class;
    }
}
