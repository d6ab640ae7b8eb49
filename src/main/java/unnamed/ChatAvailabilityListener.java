/*
 * Handles the server's answer on whether chat with the invitation dialog's user is allowed: on
 * true it opens a personal chat, otherwise it shows a long toast, and request errors go to the
 * shared exception handler.
 */
package unnamed;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InvitationStatusDialog;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

public final class ChatAvailabilityListener implements RetrofitResponseListener<Boolean> {

    public final InvitationStatusDialog dialog;

    public ChatAvailabilityListener(InvitationStatusDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void success(Boolean responseData) {
        if(responseData) {

            // The chat opens for the dialog's user with the ride's type and the contextual
            // messages for a personal chat, using the dialog's activity as context.
            ClientCommunicationUtils.openChatDialog(this.dialog.activity, this.dialog.userInfo.getUserId(), false, null, this.dialog.ride.getRideType(), ChatContextualUtil.getContextualChatMessagesForPersonalChat(this.dialog.activity), true);

        }else {
            Toast.makeText(this.dialog.activity, R.string.call_chat_disabled, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void failed(Throwable e) {
        // The dialog's activity is passed so the error processor has a context; the false and null
        // arguments are passed as they stand.
        ErrorProcessUtil.processException(this.dialog.activity, e, false, null);
    }
}
