/*
 * On click, checks that the view's tag indexes a non-null message. It then opens the map location
 * of the message given at construction.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;

import com.syvitia.quickride.domain.model.ConversationMessage;

public final class TaggedMessageClickListener implements View.OnClickListener {
    public final PersonalChatAdapterRecycler adapter;

    public final ConversationMessage message;

    public final void onClick(View v) {
        // The view's tag must hold an Integer index into the message list.
        ConversationMessage pinnedMessage = this.adapter.messages.get(((Integer)v.getTag()).intValue());
        if (pinnedMessage == null)
            return;
        PersonalChatAdapterRecycler.openLocationInMaps(this.adapter, message);
    }

    public TaggedMessageClickListener(PersonalChatAdapterRecycler adapter, ConversationMessage message) {
        this.adapter = adapter;
        this.message = message;
    }
}
