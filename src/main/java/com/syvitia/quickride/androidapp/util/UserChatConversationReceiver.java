/*
 * Receives the conversation fetched for a user who was not in the ride-partner cache and opens the
 * chat screen for it, using the settings stored in the UserChatReceiver that started the lookup.
 * As in ChatOpenReceiver, a throwing openChat call is retried once through UserChatRunnable on the
 * UI thread. The message callbacks do nothing.
 */
package com.syvitia.quickride.androidapp.util;

import android.util.Log;

import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.domain.model.ConversationMessage;

public final class UserChatConversationReceiver implements ConversationCache.ConversationDataReceiver{

    public final UserChatReceiver userChatReceiver;

    @Override
    public void receiveConversation(final Conversation conversation) {
        try {
            ClientCommunicationUtils.openChat(userChatReceiver.activity, conversation, userChatReceiver.status,userChatReceiver.from,userChatReceiver.chatTemplates,userChatReceiver.sampleString,userChatReceiver.isPartner);
        } catch (Throwable e) {
            // Posting the retry can itself fail; that is only logged, and the chat stays closed.
            try {
                userChatReceiver.activity.runOnUiThread(new UserChatRunnable(UserChatConversationReceiver.this, conversation));
            } catch (Throwable t) {
                Log.e(ClientCommunicationUtils.class.getName(), "ChatConversationFragment opening failed", t);
            }
        }
    }

    @Override
    public void receiveNewConversationMessage(ConversationMessage conversationMessage) {

    }

    @Override
    public void receiveConversationMessageStatus(ConversationMessage conversationMessage) {

    }

    public UserChatConversationReceiver(UserChatReceiver userChatReceiver){
        this.userChatReceiver = userChatReceiver;
    }
}
