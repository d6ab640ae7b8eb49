/*
 * Connects a server fetch of group messages back to the chat screen. On success it rebuilds the
 * fragment's list from UserGroupChatCache instead of using the delivered list, and fetch errors
 * are dropped.
 */
package com.syvitia.quickride.androidapp.usergroup;

import com.syvitia.quickride.domain.model.GroupConversationMessage;

import java.util.List;

public final class ChatRetrievalListener implements UserGroupMessageRetrievalRetrofit.UserGroupChatMessageReceiver {

    public final UserGroupChatFragment fragment;

    public ChatRetrievalListener(UserGroupChatFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public void receiveGroupChatMessages(List<GroupConversationMessage> messages, long groupId) {
        String LOG_TAG = UserGroupChatFragment.LOG_TAG;
        // reload the messages from the cache
        this.fragment.loadMessages();
    }

    @Override
    public void handleException(Throwable e, long groupId) {

    }
}
