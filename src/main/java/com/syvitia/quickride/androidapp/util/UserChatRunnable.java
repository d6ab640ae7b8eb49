/*
 * Runnable posted by UserChatConversationReceiver after its direct openChat call throws. It
 * repeats the call on the UI thread with the same conversation, reading the activity, status,
 * flags, templates and sample string from the receiver's UserChatReceiver.
 */
package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.androidapp.conversation.Conversation;

public final class UserChatRunnable implements Runnable{

    public final UserChatConversationReceiver conversationReceiver;
    public final Conversation conversation;

    public UserChatRunnable (UserChatConversationReceiver conversationReceiver, Conversation conversation){
        this.conversationReceiver = conversationReceiver;
        this.conversation = conversation;
    }

    @Override
    public void run() {
        ClientCommunicationUtils.openChat(conversationReceiver.userChatReceiver.activity, conversation, conversationReceiver.userChatReceiver.status,conversationReceiver.userChatReceiver.from,conversationReceiver.userChatReceiver.chatTemplates,conversationReceiver.userChatReceiver.sampleString,conversationReceiver.userChatReceiver.isPartner);

    }
}
