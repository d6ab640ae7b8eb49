package unnamed;

import com.syvitia.quickride.androidapp.usergroup.UserGroupChatFragment;
import com.syvitia.quickride.domain.model.GroupConversationMessage;

/**
 * Local echo of a group chat message the user sends, on the main thread: the message is added to
 * the list, the input is cleared and the list scrolls to the new message.
 */
public final class SentMessageRunnable implements Runnable {
    public final UserGroupChatFragment fragment;
    public final GroupConversationMessage message;

    public SentMessageRunnable(UserGroupChatFragment fragment, GroupConversationMessage message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void run() {
        fragment.messagesAdapter.add(message);
        if (fragment.messageEditText != null) {
            fragment.messageEditText.setText("");
        }
        fragment.messagesRecyclerView.smoothScrollToPosition(fragment.messagesAdapter.getItemCount() - 1);
    }
}
