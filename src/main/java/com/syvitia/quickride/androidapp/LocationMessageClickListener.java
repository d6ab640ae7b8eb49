/*
 * Opens the map location of the chat message at a fixed position, skipping null messages and
 * coordinates that are exactly zero.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;

import com.syvitia.quickride.domain.model.ConversationMessage;

public final class LocationMessageClickListener implements View.OnClickListener {
    public final PersonalChatAdapterRecycler adapter;

    public final int position;

    public final void onClick(View v) {
        ConversationMessage message = this.adapter.messages.get(this.position);
        if (message == null)
            return;
        // If either latitude or longitude equals 0.0 exactly, the click does nothing; for example,
        // (12.9, 0.0) is skipped.
        if (message.getLatitude() == 0.0D || message.getLongitude() == 0.0D)
            return;
        PersonalChatAdapterRecycler.openLocationInMaps(this.adapter, message);
    }

    public LocationMessageClickListener(PersonalChatAdapterRecycler adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
