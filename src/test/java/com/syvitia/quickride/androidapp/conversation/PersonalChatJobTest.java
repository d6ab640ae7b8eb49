package com.syvitia.quickride.androidapp.conversation;

import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** A second user writes to the signed-in user; the servers relay it over the event connection into the app's chats. */
@RunWith(RobolectricTestRunner.class)
public class PersonalChatJobTest {

    @Test
    public void aMessageFromAnotherUserReachesTheChats() {
        AppRun.signUp("9810000004", "Asha Menon");
        long me = Long.parseLong(com.syvitia.quickride.androidapp.startup.session.SessionManager.getInstance().getUserId());
        SecondPhone other = SecondPhone.signUp("9810000005", "Ravi Kumar");

        Map<String, Object> message = new LinkedHashMap<>();
        message.put(ConversationMessage.SOURCE_ID, other.userId);
        message.put(ConversationMessage.DEST_ID, me);
        message.put(ConversationMessage.TIME, System.currentTimeMillis());
        message.put(ConversationMessage.MESSAGE, "Leaving at 9, see you at the gate");
        message.put(ConversationMessage.MESSAGE_STATUS, ConversationMessage.MSG_STATUS_SENT);
        message.put("uniqueID", "chat-" + other.userId + "-1");
        other.put("/communicationserver/rest/QRConversation/conversationDeviceNotification", message);
        // the phone lies idle for four hours: the app's periodic refresh (WorkManager's, every four hours for a
        // user with no ride) fetches what the event connection did not bring
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.HOURS);

        AppRun.waitFor(() -> {
            ConversationCache chats = ConversationCache.getSingleInstance();
            Conversation conversation = chats == null ? null : chats.getAllConversations().get(other.userId);
            return conversation != null && conversation.getConversationMsgs().stream()
                    .anyMatch(m -> "Leaving at 9, see you at the gate".equals(m.getMessage()));
        }, "the chats holding the other user's message");
        // the app tells the servers the message reached it, and they tell the sender
        AppRun.waitFor(() -> AppRun.server().events().published.stream()
                .anyMatch(m -> m.contains("userMsg/" + other.userId + " ") && m.contains("chat-" + other.userId + "-1")), "the sender told of the delivery");
    }
}
