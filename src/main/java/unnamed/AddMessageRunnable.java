package unnamed;

import com.syvitia.quickride.androidapp.groupchat.display.ChatBaseFragment;
import com.syvitia.quickride.domain.model.GroupChatMessage;

/**
 * Runs on the UI thread: shows the message just typed in the group chat list.
 */
public final class AddMessageRunnable implements Runnable {
    public final ChatBaseFragment fragment;
    public final GroupChatMessage message;

    public AddMessageRunnable(ChatBaseFragment fragment, GroupChatMessage message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void run() {
        fragment.addMessageToAdapter(message);
    }
}
