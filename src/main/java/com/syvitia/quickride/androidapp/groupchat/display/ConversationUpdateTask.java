/*
 * Runs on the UI thread after ConversationReceiver gets a conversation. It makes that conversation
 * the fragment's currentConversation, asks ConversationCache to update its message statuses, and
 * then posts PersonalChatSetupRunnable with the current user id.
 */
package com.syvitia.quickride.androidapp.groupchat.display;

import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;

import lombok.AllArgsConstructor;
import unnamed.ViewUtils;

@AllArgsConstructor
public final class ConversationUpdateTask implements Runnable {

    public final ConversationReceiver receiver;
    public final Conversation conversation;

    @Override
    public void run() {
        receiver.fragment.currentConversation = conversation;
        ConversationCache.getSingleInstance().updateConversationMessgStatus(receiver.fragment.currentConversation);
        receiver.fragment.activity.runOnUiThread(new PersonalChatSetupRunnable(receiver.fragment, ViewUtils.getCurrentUserId(), receiver.fragment.currentConversation));
    }
}
