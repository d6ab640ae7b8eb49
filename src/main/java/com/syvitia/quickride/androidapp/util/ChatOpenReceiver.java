/*
 * Receives the conversation that ConversationCache finds for a cached ride partner and opens the
 * chat screen for it, using the settings captured at construction. The fields hold those settings
 * for openChat. ChatOpenRunnable reads them back when the first attempt throws and the call is
 * repeated on the activity's UI thread. Callbacks for new messages and message status are ignored.
 */
package com.syvitia.quickride.androidapp.util;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.domain.model.ConversationMessage;

import java.util.List;

public final class ChatOpenReceiver implements ConversationCache.ConversationDataReceiver{

    public final AppCompatActivity activity;
    public final String status;
    public final boolean from;
    public final List<String> chatTemplates;
    public final String sampleString;
    public final boolean isPartner;

    @Override
    public void receiveConversation(final Conversation conversation) {
        // If openChat throws for any reason, the identical call is posted to the activity's UI
        // thread. A failure to post is only logged, and the chat then never opens.
        try {
            ClientCommunicationUtils.openChat(activity, conversation, status,from,chatTemplates,sampleString,isPartner);
        } catch (Throwable e) {
            try {
                activity.runOnUiThread(new ChatOpenRunnable(ChatOpenReceiver.this, conversation));
            } catch (Throwable t) {
                Log.e(ClientCommunicationUtils.class.getName(), "ChatConversationFragment opening failed", t);
            }
        }
    }

    @Override
    public void receiveNewConversationMessage(ConversationMessage conversationMessage) {

    }

    @Override
    public void receiveConversationMessageStatus(ConversationMessage conversationMessage) {

    }

    public ChatOpenReceiver(AppCompatActivity activity, String status, boolean from, List<String> chatTemplates, String sampleString,boolean isPartner ) {
        this.activity = activity;
        this.status = status;
        this.from = from;
        this.chatTemplates = chatTemplates;
        this.sampleString = sampleString;
        this.isPartner = isPartner;
    }
}
