/*
 * Click handler bound to a list position and a message. It checks that the adapter still has a
 * message at that position, then navigates to the bound message's coordinates.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.view.View;

import com.syvitia.quickride.domain.model.ConversationMessage;

public final class PositionedLocationClickListener implements View.OnClickListener {
    public final ConversationAdapter adapter;
    public final int position;
    public final ConversationMessage sourceMessage;

    @Override
    public final void onClick(View view) {
        ConversationAdapter conversationAdapter = this.adapter;
        // The looked-up message only gates the action through its null check; navigation uses
        // sourceMessage.
        ConversationMessage message = conversationAdapter.messages.get(this.position);
        if (message != null) {
            ConversationMessage conversationMessage = this.sourceMessage;
            // A zero in either coordinate skips navigation; for example (0.0, 77.6) does nothing.
            if (!(conversationMessage.getLatitude() == 0.0d || conversationMessage.getLongitude() == 0.0d)) {
                conversationAdapter.navigateToLocation(conversationMessage);
            }
        }
    }

    public PositionedLocationClickListener(ConversationAdapter conversationAdapter, int i, ConversationMessage conversationMessage) {
        this.adapter = conversationAdapter;
        this.position = i;
        this.sourceMessage = conversationMessage;
    }
}
