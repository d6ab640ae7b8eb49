/*
 * Click handler that reads a message index from the clicked view's tag and, when a message exists
 * there, asks the adapter to navigate to its location.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.view.View;

import com.syvitia.quickride.domain.model.ConversationMessage;

public final class TagMessageClickListener implements View.OnClickListener {
    public final ConversationAdapter adapter;

    @Override
    public final void onClick(View view) {
        ConversationAdapter conversationAdapter = this.adapter;
        // The tag must hold an Integer; another type throws ClassCastException, and a null tag
        // fails on unboxing.
        ConversationMessage message = conversationAdapter.messages.get((Integer) view.getTag());
        if (message != null) {
            conversationAdapter.navigateToLocation(message);
        }
    }

    public TagMessageClickListener(ConversationAdapter conversationAdapter) {
        this.adapter = conversationAdapter;
    }
}
