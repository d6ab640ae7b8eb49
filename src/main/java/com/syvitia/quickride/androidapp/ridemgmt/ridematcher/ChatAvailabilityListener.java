/*
 * Reacts to a chat-availability check for one matched user. A true result opens a personal chat
 * dialog, built from the adapter's activity and the new ride's type. A false result shows a long
 * "chat disabled" toast. A failed call is handed to the error handler with the adapter's activity.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class ChatAvailabilityListener implements RetrofitResponseListener {


    public final MatchedUser matchedUser;

    public final MatchedUsersAdapterRecyclerView adapterView;

    public ChatAvailabilityListener(MatchedUsersAdapterRecyclerView adapterView, MatchedUser matchedUser)
    {
        this.adapterView = adapterView;
        this.matchedUser = matchedUser;
    }

    @Override
    public final void success(Object response) {
        // Unboxing the Boolean throws on a null or non-Boolean response instead of falling into
        // the disabled branch.
        boolean chatAvailability = (Boolean) response;
        if (chatAvailability) {
            ClientCommunicationUtils.openChatDialog(adapterView.activity, matchedUser.getUserid(), false, null, adapterView.newRide.getRideType(), ChatContextualUtil.getContextualChatMessagesForPersonalChat(adapterView.activity), true);
        } else {
            Toast toast = Toast.makeText(adapterView.activity, R.string.call_chat_disabled, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    @Override
    public final void failed(Throwable error) {
        // false and null are passed through unchanged; what they mean is decided by the error
        // handler.
        ErrorProcessUtil.processException(adapterView.activity, error, false, null);
    }
}
