package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.transaction.MonthlyReportAdaptor;
import com.syvitia.quickride.androidapp.conversation.ConversationAdapter;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationAdaptor;

/**
 * One click listener shared by three adapters. kind selects how target is cast, and position
 * indexes that adapter's list.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object target;

    /**
     * Argument order is target, position, kind, which differs from the field order.
     */
    public ClickDispatcher(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        Object obj = this.target;
        // position is fixed when the listener is built. If the list shrinks afterwards, get throws
        // IndexOutOfBoundsException.
        switch (i) {
            case 0:
                MonthlyReportAdaptor monthlyReportAdaptor = (MonthlyReportAdaptor) obj;
                monthlyReportAdaptor.selectedMonth.setValue(monthlyReportAdaptor.months.get(i2));
                return;
            case 1:
                ConversationAdapter conversationAdapter = (ConversationAdapter) obj;
                conversationAdapter.conversationMessageLiveData.setValue(conversationAdapter.messages.get(i2));
                return;
            // Any kind other than 0 or 1 treats target as a taxi chat view holder.
            default:
                TaxiChatConversationAdaptor.ViewHolder viewHolder = (TaxiChatConversationAdaptor.ViewHolder) obj;
                viewHolder.navigateToLocation(viewHolder.adaptor.taxiRideConversationMessages.get(i2));
                return;
        }
    }
}
