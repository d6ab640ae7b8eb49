package unnamed;

import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.domain.model.ConversationMessage;

/**
 * Shows a message that arrived from the other user in the open chat, on the UI thread, and
 * scrolls to it. The text being typed is left alone.
 */
public final class MessageUpdateRunnable implements Runnable {
    public final ChatConversationFragment fragment;
    public final ConversationMessage message;
    public final int kind;

    public MessageUpdateRunnable(ChatConversationFragment fragment, ConversationMessage message, int kind) {
        this.fragment = fragment;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.conversationAdapter == null) {
            return;
        }
        fragment.conversationAdapter.add(message);
        fragment.scrollToLatestMessage();
    }
}
