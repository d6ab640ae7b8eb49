/*
 * Stores the last message of a conversation in a one-element array the caller supplies, so the
 * caller can read it once the cache has called back. Status updates and new messages are ignored.
 */
package unnamed;

import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.domain.model.ConversationMessage;

public final class ConversationLastMessageReceiver implements ConversationCache.ConversationDataReceiver {
    public final ConversationMessage[] lastMessage;

    public ConversationLastMessageReceiver(ConversationMessage[] lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public void receiveConversation(Conversation conversation) {
        // If the message list is empty, the array slot is left as the caller set it, for example
        // null.
        if (conversation.getConversationMsgs().size() > 0) {
            ConversationMessage message = conversation.getConversationMsgs().get(conversation.getConversationMsgs().size() - 1);
            lastMessage[0] = message;
        }
    }

    @Override
    public void receiveConversationMessageStatus(ConversationMessage conversationMessage) {

    }

    @Override
    public void receiveNewConversationMessage(ConversationMessage conversationMessage) {

    }
}
