package unnamed;

import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.conversation.ConversationAdapter;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

/**
 * Callbacks of the personal chat screen. Kinds 0 and 1 receive the fraud check of a sent message
 * or of the whole conversation: a fraud conversation shows the warning row at the end of the
 * list. Kind 2 is told when the adapter left the screen for the partner's profile, and closes the
 * keyboard.
 */
public final class ChatConversationCallback implements ConversationCache.FraudConversationReciver, ConversationAdapter.OnDismissListener {
    public final ChatConversationFragment fragment;
    public final int kind;

    public ChatConversationCallback(ChatConversationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void isFraudConversation(boolean isFraudUserConversation) {
        if (!isFraudUserConversation || fragment.conversationAdapter == null) {
            return;
        }
        fragment.conversationAdapter.setDisplayFraudChatView(true);
        fragment.conversationAdapter.notifyDataSetChanged();
        fragment.scrollToLatestMessage();
    }

    @Override
    public final void onDismiss() {
        if (fragment.activity != null) {
            KeyBoardUtil.closeKeyboardAlways(fragment.activity);
        }
    }
}
