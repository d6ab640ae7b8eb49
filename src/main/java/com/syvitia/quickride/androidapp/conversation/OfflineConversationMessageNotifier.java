/*
 * Builds user notifications for incoming chat messages. The taxi variant only returns a
 * UserNotification with the message details serialized as JSON, leaving display to the caller. The
 * personal variant first checks the user's notification setting and reads sender details from the
 * conversation cache. It then builds the notification and hands it to a
 * ConversationNotificationHandler, which turns the JSON map back into bundle extras.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.content.Context;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationMessage;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class OfflineConversationMessageNotifier{


    public static UserNotification buildUserNotificationForDisplayingChatMsg(TaxiConversationMessage conversationMessage) {
        UserNotification notification = new UserNotification();
        notification.setTime(new Date(System.currentTimeMillis()));
        notification.setTitle(conversationMessage.getSenderName()+" says...");
        notification.setDescription(conversationMessage.getMessage());
        notification.setType("taxichatcoversation");
        notification.setIsActionRequired(true);
        notification.setGroupName("PersonalChat");
        // Every taxi chat notification shares group value "1", whereas personal chat notifications
        // are grouped per sender id.
        notification.setGroupValue("1");
        HashMap<String,String> messageDetailsMap = new HashMap<>();
        messageDetailsMap.put("Status",conversationMessage.getStatus());
        messageDetailsMap.put("senderId",String.valueOf(conversationMessage.getSenderId()));
        messageDetailsMap.put("chatTime",String.valueOf(conversationMessage.getChatTime()));
        messageDetailsMap.put("receiverId",String.valueOf(conversationMessage.getReceiverId()));
        messageDetailsMap.put("type", conversationMessage.getMsgObjType());
        messageDetailsMap.put("uniqueID",conversationMessage.getUniqueID());
        messageDetailsMap.put("taxiGroupId",String.valueOf(conversationMessage.getTaxiGroupId()));
        messageDetailsMap.put("taxiBookingId",String.valueOf(conversationMessage.getTaxiBookingId()));
        messageDetailsMap.put("taxiRidePassengerId",String.valueOf(conversationMessage.getTaxiRidePassengerId()));

        notification.setMsgObjectJson(GsonUtils.getJSONTextFromObject(messageDetailsMap));
        notification.setPriority(-1);
        // The chat time doubles as the notification's unique id, so two messages with the same
        // chat time get the same id.
        notification.setUniqueId(conversationMessage.getChatTime());

        return notification;
    }

    public static void notifyUserWithNewConversationMessage(Context context, ConversationMessage message){
        // Returns without notifying when the logged-in user has turned off conversation message
        // notifications.
        if(! UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings().getConversationMessages()){
            return ;
        }
        NotificationHandler notificationHandler = new ConversationNotificationHandler();

        // The sender must already have a conversation cached under its source id; its name,
        // gender, image and call setting are read from it without a null check.
        Conversation conversation = ConversationCache.getSingleInstance().getAllConversations().get(message.getSourceId());
        UserNotification notification = new UserNotification();
        notification.setTime(new Date(System.currentTimeMillis()));
        notification.setTitle(conversation.getName()+" says...");
        notification.setDescription(message.getMessage());
        notification.setType("PERSONAL_CHAT");
        notification.setIsActionRequired(true);
        notification.setGroupName("PersonalChat");
        notification.setGroupValue(String.valueOf(message.getSourceId()));
        // Values are stored as strings, numbers via String.valueOf, because
        // ConversationNotificationHandler casts each value back to String when copying them into
        // the bundle.
        HashMap<String,String> messageDetailsMap = new HashMap<>();
        messageDetailsMap.put("gender",conversation.getGender());
        messageDetailsMap.put("imageURI",conversation.getImageURI());
        messageDetailsMap.put("supportCall",conversation.getCallPrivacySetting());
        messageDetailsMap.put("PersonalChat",String.valueOf(true));
        messageDetailsMap.put("name", conversation.getName());
        messageDetailsMap.put("time", String.valueOf(message.getTime()));
        messageDetailsMap.put("destId", String.valueOf(message.getDestId()));
        messageDetailsMap.put("msgStatus", String.valueOf(message.getMsgStatus()));
        messageDetailsMap.put("msgType", String.valueOf(message.getMsgType()));
        // "number" carries the sender's id, the same value used as the group value above.
        messageDetailsMap.put("number", String.valueOf(message.getSourceId()));
        messageDetailsMap.put("uniqueID", message.getUniqueID());
        notification.setMsgObjectJson(GsonUtils.getJSONTextFromObject(messageDetailsMap));
        notification.setPriority(-1);
        // The unique id is the current time in milliseconds, unlike the taxi variant, which uses
        // the chat time.
        notification.setUniqueId(Calendar.getInstance().getTimeInMillis());
        notification.setCategory("conversationMessages");
        notificationHandler.handleNewUserNotification(notification, context, null);

    }
}
