/*
 * Receives the conversation that openChatConversationWindow requests from ConversationCache and
 * forwards it to ChatFragment. Each delivery posts a ConversationUpdateTask on the activity's UI
 * thread, while the message and status callbacks do nothing.
 */
package com.syvitia.quickride.androidapp.groupchat.display;

import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.domain.model.ConversationMessage;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ConversationReceiver implements ConversationCache.ConversationDataReceiver {
    /**
     * Set through the constructor that Lombok generates.
     */
    public final ChatFragment fragment;
    @Override
    public void receiveConversation(Conversation incomingConversation) {
        fragment.activity.runOnUiThread(new ConversationUpdateTask(this, incomingConversation));
    }

    @Override
    public void receiveNewConversationMessage(ConversationMessage message) {
        //currently not used

    }

    @Override
    public void receiveConversationMessageStatus(ConversationMessage message) {
        //currently not used

    }
}
