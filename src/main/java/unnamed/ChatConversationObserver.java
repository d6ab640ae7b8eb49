package unnamed;

import androidx.lifecycle.Observer;

import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.conversation.ChatTemplateAdapter;
import com.syvitia.quickride.domain.model.ConversationMessage;

/**
 * A tapped chat template is sent as a message; a message change reported by the conversation list
 * scrolls to the latest message.
 */
public final class ChatConversationObserver implements Observer<ConversationMessage>, ChatTemplateAdapter.OnItemClickListener {
    public final ChatConversationFragment fragment;

    public ChatConversationObserver(ChatConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ConversationMessage conversationMessage) {
        fragment.scrollToLatestMessage();
    }

    @Override
    public final void onItemClick(String item) {
        fragment.sendMessage(item, null);
    }
}
