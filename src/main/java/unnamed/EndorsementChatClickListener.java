/*
 * Click handler for an endorsable-user row. When chat is allowed, it opens a chat dialog with that
 * user from the adapter's activity, passing whether calling can be offered and contextual
 * endorsement messages. Otherwise it shows the stored message as a short toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.EndorsableUsersRecyclerAdapter;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.domain.model.EndorsableUser;

public final class EndorsementChatClickListener implements View.OnClickListener {
    public final EndorsableUsersRecyclerAdapter adapter;
    public final boolean chatAllowed;
    public final EndorsableUser endorsableUser;
    public final String message;

    @Override
    public final void onClick(View view) {
        // The activity is read from the adapter at click time, so the handler uses whatever
        // activity the adapter holds then.
        AppCompatActivity appCompatActivity = this.adapter.activity;
        if (this.chatAllowed) {
            EndorsableUser user = this.endorsableUser;
            long userId = user.getUserId();
            EndorsableUser callingUser = this.endorsableUser;
            // Calling is offered only if callOptionCanBeEnabled approves the user's call support
            // and id; the two nulls and the trailing true are passed as fixed values.
            ClientCommunicationUtils.openChatDialog(appCompatActivity, userId, CallOptionUtil.callOptionCanBeEnabled(callingUser.getCallSupport(), callingUser.getUserId()), null, null, ChatContextualUtil.getContextualChatMessagesForEndorsment(appCompatActivity, user), true);
        } else if (!appCompatActivity.isFinishing()) {
            Toast.makeText(appCompatActivity, this.message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * chatAllowed picks between the chat dialog and the toast; message is read only in the toast
     * branch.
     */
    public EndorsementChatClickListener(EndorsableUsersRecyclerAdapter endorsableUsersRecyclerAdapter, boolean chatAllowed, EndorsableUser endorsableUser, String message) {
        this.adapter = endorsableUsersRecyclerAdapter;
        this.chatAllowed = chatAllowed;
        this.endorsableUser = endorsableUser;
        this.message = message;
    }
}
