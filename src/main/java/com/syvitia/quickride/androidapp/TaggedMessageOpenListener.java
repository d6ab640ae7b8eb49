/*
 * Opens the map location of the chat message whose index is stored in the clicked view's tag.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;

import com.syvitia.quickride.domain.model.ConversationMessage;

public final class TaggedMessageOpenListener implements View.OnClickListener {
    public final PersonalChatAdapterRecycler adapter;

    public final void onClick(View v) {
        // The tag must be an Integer, and a null message at that index is skipped.
        ConversationMessage message = this.adapter.messages.get(((Integer)v.getTag()).intValue());
        if (message == null)
            return;
        PersonalChatAdapterRecycler.openLocationInMaps(this.adapter, message);
    }

    public TaggedMessageOpenListener(PersonalChatAdapterRecycler adapter) {
        this.adapter = adapter;
    }
}
