package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.conversation.ConversationAdapter;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

/**
 * Kinds 0 and 1: the fraud check of a sent message or of the whole conversation; a conversation
 * found fraudulent shows the chat's alert bar. Kind 2: the conversation list's dismiss, which
 * closes the keyboard.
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
        if (isFraudUserConversation && fragment.rootView != null) {
            fragment.rootView.findViewById(R.id.alert_textview_layout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDismiss() {
        KeyBoardUtil.closeKeyboardAlways(fragment.activity);
    }
}
