/*
 * Click handler bound to one adapter row. On click it reads the conversation message at its stored
 * position from the adapter's list and asks the row's view holder to navigate to that message's
 * location.
 */
package com.syvitia.quickride.androidapp.taxiconversation;

import android.view.View;

public final class MessageClickListener implements View.OnClickListener {
    public final TaxiChatConversationAdaptor.ViewHolder holder;
    public final int position;

    public MessageClickListener(TaxiChatConversationAdaptor.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        holder.navigateToLocation(holder.adaptor.taxiRideConversationMessages.get(position));
    }
}
