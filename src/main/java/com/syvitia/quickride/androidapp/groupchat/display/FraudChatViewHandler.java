/*
 * Callback for the conversation cache's fraud check on an outgoing group message: a positive
 * answer scrolls the fragment's message list and outer scroll view to the end, enables the
 * adapter's fraud chat view and redraws the list, while a negative answer does nothing.
 */
package com.syvitia.quickride.androidapp.groupchat.display;

import android.view.View;

import com.syvitia.quickride.androidapp.conversation.ConversationCache;

public final class FraudChatViewHandler implements ConversationCache.FraudConversationReciver{

    public final ChatBaseFragment fragment;

    public FraudChatViewHandler(ChatBaseFragment chatBaseFragment) {
        this.fragment = chatBaseFragment;
    }

    @Override
    public void isFraudConversation(boolean isFraudUserConversation) {
        if (isFraudUserConversation) {

            fragment.listOfConversationMessages.smoothScrollToPosition(fragment.chatMessagesAdapter.getItemCount() - 1);
            fragment.groupScrollView.post(new Runnable() {
                @Override
                public void run() {
                    fragment.groupScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
            fragment.chatMessagesAdapter.setDisplayFraudChatView(true);
            fragment.chatMessagesAdapter.notifyDataSetChanged();
        }
    }
}
