/*
 * Click handler that makes a chat view holder navigate to the location of one conversation
 * message.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationAdaptor;

public final class ConversationMessageClickListener implements View.OnClickListener {

    public final int pos;
    public final TaxiChatConversationAdaptor.ViewHolder holder;

    /**
     * i is the message's index and is read only at click time, so the adaptor's message list must
     * still have an entry at that index.
     */
    public ConversationMessageClickListener(TaxiChatConversationAdaptor.ViewHolder holder, int i) {
        this.holder = holder;
        this.pos = i;
    }

    @Override
    public final void onClick(View view) {
        this.holder.navigateToLocation(holder.adaptor.taxiRideConversationMessages.get(pos));
    }
}
