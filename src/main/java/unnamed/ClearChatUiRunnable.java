package unnamed;

import com.syvitia.quickride.androidapp.groupchat.display.ChatFragment;

/**
 * Posted to the UI thread after the personal chat was cleared in the cache: the open
 * conversation list is emptied as well, so the screen matches the cleared chat.
 */
public final class ClearChatUiRunnable implements Runnable {
    public final ChatFragment fragment;

    public ClearChatUiRunnable(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.conversationAdapter == null || fragment.conversationAdapter.messages == null) {
            return;
        }
        fragment.conversationAdapter.messages.clear();
        fragment.conversationAdapter.notifyDataSetChanged();
    }
}
