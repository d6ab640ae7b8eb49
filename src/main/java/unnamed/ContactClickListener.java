package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayFragment;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;

/**
 * Chat icon of a displayed profile. When contact is enabled it opens the personal chat with the
 * profile's user; otherwise it shows why chatting is not possible (the message prepared by the
 * fragment).
 */
public final class ContactClickListener implements View.OnClickListener {
    public final ProfileDisplayFragment fragment;
    public final boolean contactEnabled;
    public final String disabledMessage;

    public ContactClickListener(ProfileDisplayFragment fragment, boolean contactEnabled, String disabledMessage) {
        this.fragment = fragment;
        this.contactEnabled = contactEnabled;
        this.disabledMessage = disabledMessage;
    }

    @Override
    public final void onClick(View view) {
        if (contactEnabled) {
            ClientCommunicationUtils.openChatDialog(fragment.activity, Long.parseLong(fragment.profileUserId), false, null, null,
                    ChatContextualUtil.getContextualChatMessagesForPersonalChat(fragment.activity), false);
            return;
        }
        if (disabledMessage != null && !fragment.activity.isFinishing()) {
            Toast toast = Toast.makeText(fragment.activity, disabledMessage, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
