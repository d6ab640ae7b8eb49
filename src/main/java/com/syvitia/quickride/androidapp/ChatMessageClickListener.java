/*
 * Opens the map location of the chat message at a fixed position when a view is clicked.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;

import com.syvitia.quickride.domain.model.ConversationMessage;

public final class ChatMessageClickListener implements View.OnClickListener {
    public final PersonalChatAdapterRecycler adapter;

    public final int position;

    public final void onClick(View v) {
        // The position is captured at construction, so the click reads whatever message sits at
        // that index then; a null entry is ignored.
        ConversationMessage message = this.adapter.messages.get(this.position);
        if (message == null)
            return;
        PersonalChatAdapterRecycler.openLocationInMaps(this.adapter, message);
    }

    public ChatMessageClickListener(PersonalChatAdapterRecycler adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
