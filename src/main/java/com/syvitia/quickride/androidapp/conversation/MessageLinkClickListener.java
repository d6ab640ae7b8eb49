/*
 * Click handler that opens a chat message's text as a URI with an ACTION_VIEW intent, started from
 * the adapter's activity.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syvitia.quickride.domain.model.ConversationMessage;

public final class MessageLinkClickListener implements View.OnClickListener {
    public final ConversationAdapter adapter;
    public final ConversationMessage message;

    @Override
    public final void onClick(View view) {
        // The whole message text is parsed as a URI, so any text still builds an intent. If no
        // installed app handles it, the ActivityNotFoundException below is swallowed and the click
        // does nothing.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(MessageLinkClickListener.this.message.getMessage()));
        try {
            adapter.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can browse this message text.
        }
    }

    public MessageLinkClickListener(ConversationAdapter conversationAdapter, ConversationMessage message) {
        this.adapter = conversationAdapter;
        this.message = message;
    }
}
