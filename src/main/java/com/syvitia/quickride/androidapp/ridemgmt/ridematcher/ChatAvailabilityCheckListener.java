/*
 * Handles the answer to a chat-availability request for one matched user in the matched-users
 * list. A true answer opens a personal chat dialog with that user, using the adapter's activity
 * and the ride type of the adapter's new ride. A false answer shows a long toast that chat is
 * disabled. A failed request goes to the shared error handler.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class ChatAvailabilityCheckListener implements RetrofitResponseListener {

    public final MatchedUser matchedUser;
    public final MatchedUsersAdapterRecyclerView adapterView;

    public ChatAvailabilityCheckListener(MatchedUsersAdapterRecyclerView adapterView, MatchedUser matchedUser)
    {
        this.adapterView = adapterView;
        this.matchedUser = matchedUser;
    }

    @Override
    public final void success(Object response) {
        // The response is unboxed as a Boolean, so a null response throws here and reaches neither
        // branch.
        boolean chatAvailability = (Boolean) response;
        if (chatAvailability) {
            // The chat is keyed by the matched user's id and seeded with the contextual messages
            // for a personal chat.
            ClientCommunicationUtils.openChatDialog(adapterView.activity, matchedUser.getUserid(), false, null, adapterView.newRide.getRideType(), ChatContextualUtil.getContextualChatMessagesForPersonalChat(adapterView.activity), true);
        } else {
            Toast toast = Toast.makeText(adapterView.activity, R.string.call_chat_disabled, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    @Override
    public final void failed(Throwable error) {
        ErrorProcessUtil.processException(adapterView.activity, error, false, null);
    }
}
