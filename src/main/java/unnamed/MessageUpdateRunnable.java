package unnamed;

import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.domain.model.ConversationMessage;

/**
 * Run on the UI thread when a new message of the open chat arrives: adds it to the list.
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
    public final void run() {
        fragment.updateNewMessageToTheAdapter(message);
    }
}
