/*
 * Callbacks for a group chat consumer: errors, each new incoming message, and a signal once
 * messages are initialized from the server.
 */
package com.syvitia.quickride.androidapp.groupchat;

import com.syvitia.quickride.domain.model.GroupChatMessage;

public interface GroupChatMessageListener {

    void handleException(Throwable e);

    void newChatMessageReceived(GroupChatMessage groupChatMessage);

    void chatMessagesInitializedFromServer();
}
