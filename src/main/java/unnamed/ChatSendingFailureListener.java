/*
 * Handles the result of publishing a group chat message. Success does nothing. Failure logs the
 * error, sets the message status to 0 and stores that status in the shared rides chat cache. It
 * then posts a SendFailedRunnable for the fragment to the activity's UI thread.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.groupchat.GroupChatSendingStatusListener;
import com.syvitia.quickride.androidapp.groupchat.RidesGroupChatCache;
import com.syvitia.quickride.androidapp.groupchat.display.ChatBaseFragment;
import com.syvitia.quickride.domain.model.GroupChatMessage;

public final class ChatSendingFailureListener implements GroupChatSendingStatusListener {
    public final ChatBaseFragment fragment;
    public final GroupChatMessage message;

    public ChatSendingFailureListener(ChatBaseFragment fragment, GroupChatMessage message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onSendingSuccess() {
    }

    @Override
    public final void onSendingFailure(Throwable exception) {
        Log.e(this.fragment.logTag, "Error while publishing group chat message through MQTT : ", exception);
        this.message.setMessageStatus(0);
        RidesGroupChatCache.getInstance().updateChatMessageStatus(this.message);
        // The follow-up for the fragment goes through runOnUiThread, so it runs on the activity's
        // main thread and not in this callback.
        this.fragment.activity.runOnUiThread(new SendFailedRunnable(this.fragment));
    }
}
