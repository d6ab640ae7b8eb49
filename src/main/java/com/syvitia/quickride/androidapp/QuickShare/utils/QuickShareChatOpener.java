/*
 * Acts as the callback handed to the conversation cache. When a conversation arrives, it switches
 * to the UI thread. If the activity is not finishing and the stored subscription status is false,
 * it asks the home activity to open its chat fragment for that conversation. New-message and
 * status callbacks are ignored.
 */
package com.syvitia.quickride.androidapp.QuickShare.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.ConversationMessage;

import java.util.ArrayList;

public final class QuickShareChatOpener implements ConversationCache.ConversationDataReceiver {
    public final AppCompatActivity activity;
    /**
     * Passed unchanged to openChatFragment as the share-flow argument.
     */
    public final boolean shareFlow;

    public QuickShareChatOpener(AppCompatActivity activity, boolean shareFlow) {
        this.activity = activity;
        this.shareFlow = shareFlow;
    }


    @Override
    public void receiveConversation(Conversation conversation) {
        // runOnUiThread makes the fragment transaction run on the main thread, whatever thread
        // delivers the conversation.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A finishing activity or a true subscription status drops the conversation
                // silently, and so does any activity that is not the home activity.
                if (!activity.isFinishing() && !SharedPreferencesHelper.getUserSubscriptionStatus(activity)) {
                    if (activity instanceof QuickRideHomeActivity) {
                        ((QuickRideHomeActivity) activity).openChatFragment(conversation, null, null,shareFlow,new ArrayList<>(),QuickRideApplication.P2P.getShortCode(), true);
                    }
                }
            }
        });
    }

    @Override
    public void receiveNewConversationMessage(ConversationMessage message) {

    }

    @Override
    public void receiveConversationMessageStatus(ConversationMessage message) {

    }
}
