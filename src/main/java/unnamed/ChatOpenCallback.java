/*
 * Handles the asynchronous answer on whether chat is allowed with the matched user shown in a
 * HighAlertInvitationFragment. A true result opens the personal chat dialog for that user, false
 * shows a long toast, and a failure goes to the shared error processor. The fragment supplies the
 * activity, the matched user and the ride, so it must still hold them when the callback fires.
 */
package unnamed;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

public final class ChatOpenCallback implements RetrofitResponseListener {
    public final HighAlertInvitationFragment fragment;

    public ChatOpenCallback(HighAlertInvitationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void success(Object response) {
        // The response is expected to be a non-null Boolean, because the unboxing in the test
        // below throws on null.
        Boolean isChattingEnabled = (Boolean) response;
        if(isChattingEnabled) {
            // The call option is offered only when CallOptionUtil allows it for this user's call
            // support and id; the ride type and the contextual personal-chat messages are passed
            // along into the dialog.
            ClientCommunicationUtils.openChatDialog(fragment.activity, fragment.matchedUser.getUserid(),
                    CallOptionUtil.callOptionCanBeEnabled(fragment.matchedUser.getCallSupport(), fragment.matchedUser.getUserid()), null,fragment.ride.getRideType(),
                    ChatContextualUtil.getContextualChatMessagesForPersonalChat(fragment.activity),true);
        } else {
            Toast.makeText(fragment.activity, "Chatting disabled before ride confirmation", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void failed(Throwable er) {
        // The fragment is cast to QuickRideFragment so its activity can be used as the context for
        // error handling.
        ErrorProcessUtil.processException(((QuickRideFragment) fragment).activity, er,false, null);
    }
}
