/*
 * Turns a user-info lookup result into navigation to the chat screen for one ride participant. On
 * success the UserBasicInfo becomes a Contact, and the conversation with the participant is
 * requested from the ConversationCache singleton. The conversation then arrives in a callback that
 * opens the chat fragment through the held fragment. On failure it logs the error and shows a
 * short toast using the held activity.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.UserBasicInfo;

public final class ChatConversationReceiver implements UserDataCacheReceiver {

    private final RideParticipant participant;
    private final QuickRideFragment fragment;
    private final AppCompatActivity activity;

    public ChatConversationReceiver(RideParticipant participant, QuickRideFragment fragment, AppCompatActivity activity) {
        this.participant = participant;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void receiveDataFromCacheSucceed(Object object) {
        // The cast relies on the cache delivering a UserBasicInfo, which is what
        // ServiceNotificationHandler requests through getUserBasicInfo.
        UserBasicInfo user = (UserBasicInfo) object;
        Contact contact = RidePartnersCache.createContactForUser(user);
        ConversationCache conversationCache = ConversationCache.getSingleInstance();
        // The conversation is looked up by the participant's user id. Only receiveConversation
        // acts; the message-status and new-message callbacks are left empty.
        conversationCache.getConversation(participant.getUserId(), contact,new ConversationCache.ConversationDataReceiver() {

            @Override
            public void receiveConversation(Conversation conversation) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("CONVERSATION", conversation);
                // The bundle asks for the call and message view to be shown and tags the source as
                // the carpool application.
                bundle.putBoolean("DISPLAY_CALL_AND_MESSAGE_VIEW", true);
                bundle.putString("SOURCE_APPLICATION", QuickRideApplication.CARPOOL.getShortCode());
                fragment.navigate(R.id.action_global_chatConversationFragment, bundle);
            }

            @Override
            public void receiveConversationMessageStatus(ConversationMessage conversationMessage) {

            }

            @Override
            public void receiveNewConversationMessage(ConversationMessage conversationMessage) {

            }
        });
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable exception) {
        Log.e(ServiceNotificationHandler.LOG_TAG, "receive UserInfo failed", exception);
        // Showing the toast is wrapped so that any failure to display it is only logged and never
        // thrown back to the cache.
        try{
            Toast.makeText(activity, R.string.something_went_wrong_text, Toast.LENGTH_SHORT).show();
        }catch (Throwable t){
            Log.e(ServiceNotificationHandler.LOG_TAG, "processing exception failed", t);
        }
    }
}
