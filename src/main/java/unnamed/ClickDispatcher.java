/*
 * Routes a click on a list row to one of three holders chosen by kind, using position to pick the
 * clicked item from that holder's list.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.transaction.MonthlyReportAdaptor;
import com.syvitia.quickride.androidapp.conversation.ConversationAdapter;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationAdaptor;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for MonthlyReportAdaptor, 1 for ConversationAdapter, any
     * other value for TaxiChatConversationAdaptor.ViewHolder; target must be of the matching type
     * or the cast fails with ClassCastException.
     */
    public final int kind;
    public final int position;
    public final Object target;

    public ClickDispatcher(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        switch (kind) {
            case 0:
                MonthlyReportAdaptor monthlyReportAdaptor = (MonthlyReportAdaptor) target;
                monthlyReportAdaptor.selectedMonth.setValue(monthlyReportAdaptor.months.get(position));
                return;
            case 1:
                ConversationAdapter conversationAdapter = (ConversationAdapter) target;
                conversationAdapter.conversationMessageLiveData.setValue(conversationAdapter.messages.get(position));
                return;
            // Every kind other than 0 and 1 lands here, so a wrong kind shows up as a
            // ClassCastException against TaxiChatConversationAdaptor.ViewHolder rather than being
            // ignored.
            default:
                TaxiChatConversationAdaptor.ViewHolder viewHolder = (TaxiChatConversationAdaptor.ViewHolder) target;
                viewHolder.navigateToLocation(viewHolder.adaptor.taxiRideConversationMessages.get(position));
                return;
        }
    }
}
