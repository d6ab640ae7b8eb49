/*
 * Treats a chat message's text as a URI and opens it in an app that can view browsable links.
 */
package com.syvitia.quickride.androidapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syvitia.quickride.domain.model.ConversationMessage;

public final class MessageLinkClickListener implements View.OnClickListener {
    public final PersonalChatAdapterRecycler adapter;

    public final ConversationMessage message;

    public final void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.message.getMessage()));
        // The browsable category limits matches to activities that accept links opened from a
        // browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Clearing the component and the selector leaves resolution to the action, category and
        // data alone.
        intent.setComponent(null);
        intent.setSelector(null);
        try {
            this.adapter.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can browse this message text.
        }
    }

    public MessageLinkClickListener(PersonalChatAdapterRecycler adapter, ConversationMessage message) {
        this.adapter = adapter;
        this.message = message;
    }
}
