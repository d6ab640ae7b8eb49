/*
 * Records the outcome of sending a group chat message and refreshes the chat fragment. On success
 * it marks the message sent. If the cache holds failed messages for the fragment's current ride,
 * it marks them all sent as well. On failure it marks the message unsent, stores that status in
 * the cache and posts a failure runnable to the UI thread.
 */
package unnamed;

import com.syvitia.quickride.androidapp.groupchat.GroupChatSendingStatusListener;
import com.syvitia.quickride.androidapp.groupchat.RidesGroupChatCache;
import com.syvitia.quickride.androidapp.groupchat.display.ChatBaseFragment;
import com.syvitia.quickride.domain.model.GroupChatMessage;

public final class GroupChatSendListener implements GroupChatSendingStatusListener {

    public final ChatBaseFragment fragment;
    public final GroupChatMessage message;

    public GroupChatSendListener(ChatBaseFragment fragment, GroupChatMessage message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onSendingSuccess() {
        // 1 marks the message as sent
        message.setMessageStatus(1);
        if (RidesGroupChatCache.getInstance().isThereAnyFailedMessage(fragment.currentRideId)) {
            RidesGroupChatCache.getInstance().updateAllFailedMessagesToSent(fragment.currentRideId);
        }
        fragment.notifyStatusOfChatMessage();
    }

    @Override
    public final void onSendingFailure(Throwable error) {
        // 0 marks the message as not sent
        message.setMessageStatus(0);
        // Only the failure path writes this message's status back to the cache; success changes
        // the message object alone.
        RidesGroupChatCache.getInstance().updateChatMessageStatus(message);
        fragment.activity.runOnUiThread(new SendFailedRunnable(fragment));
    }
}
