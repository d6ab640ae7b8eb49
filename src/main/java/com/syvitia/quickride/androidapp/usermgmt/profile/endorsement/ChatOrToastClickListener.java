/*
 * Handles a tap on an incoming endorsement request. When chat is enabled it opens the chat dialog
 * with the requesting user; otherwise it shows the given message as a short toast. The fragment is
 * held rather than its activity, so the activity and its allowCallsFrom setting are read at tap
 * time.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;

/**This class is handler class for chat dialog or displaying toast based on chat enable or not  */
public final class ChatOrToastClickListener implements View.OnClickListener {

    public final IncomingEndorsementRequestFragment incomingEndorsementRequestFragment;
    /**
     * Fixed when the listener is built; decides which of the two branches onClick takes.
     */
    public final boolean chatEnabled;
    public final long userId;
    public final String message;

    public ChatOrToastClickListener(IncomingEndorsementRequestFragment incomingEndorsementRequestFragment,
                                    boolean chatEnabled, long userId, String message) {
        this.incomingEndorsementRequestFragment = incomingEndorsementRequestFragment;
        this.chatEnabled = chatEnabled;
        this.userId = userId;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if(chatEnabled) {
            // The call option in the chat dialog is on only when CallOptionUtil allows calls from
            // this user under the fragment's allowCallsFrom setting.
            ClientCommunicationUtils.openChatDialog(incomingEndorsementRequestFragment.activity, userId,
                    CallOptionUtil.callOptionCanBeEnabled(incomingEndorsementRequestFragment.allowCallsFrom, userId), null,
                    null, null, true);
        }else{
            // No toast is shown once the activity is finishing.
            if (!incomingEndorsementRequestFragment.activity.isFinishing()) {
                Toast.makeText(incomingEndorsementRequestFragment.activity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
