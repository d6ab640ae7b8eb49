/*
 * Runnable that repeats ClientCommunicationUtils.openChat with the conversation it was given and
 * every other argument read from the ChatOpenReceiver that created it. ChatOpenReceiver posts it
 * to the UI thread after its direct call fails.
 */
package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.androidapp.conversation.Conversation;

public final class ChatOpenRunnable implements Runnable{

    public final ChatOpenReceiver conversationReceiver;
    public final Conversation conversation;

    public ChatOpenRunnable (ChatOpenReceiver conversationReceiver, Conversation conversation){
        this.conversationReceiver = conversationReceiver;
        this.conversation = conversation;
    }

    @Override
    public void run() {
        ClientCommunicationUtils.openChat(conversationReceiver.activity, conversation, conversationReceiver.status,conversationReceiver.from,conversationReceiver.chatTemplates,conversationReceiver.sampleString,conversationReceiver.isPartner);

    }
}
