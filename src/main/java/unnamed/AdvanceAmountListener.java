/*
 * Reacts to the outcome of a payment made from the advance-amount dialogue. Failure and success
 * are handled identically: the handler makes sure the dialogue is on screen, then redraws its
 * payment views so they show the new state.
 */
package unnamed;

import android.content.Intent;

import com.syvitia.quickride.androidapp.account.PaymentStatusReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.AdvanceAmountForDriverBookingDialogue;

public final class AdvanceAmountListener implements PaymentStatusReceiver.PaymentStatusListner {
    public final AdvanceAmountForDriverBookingDialogue dialogue;

    @Override
    public final void failed() {
        final AdvanceAmountForDriverBookingDialogue dialogue = this.dialogue;
        // The show() call is guarded so a dialogue already on screen is not shown a second time;
        // the refresh runs whether or not the dialogue was hidden.
        if (!dialogue.isShowing()) {
            dialogue.show();
        }
        final int defaultValue = AdvanceAmountForDriverBookingDialogue.DEFAULT_VALUE;
        dialogue.refreshPaymentViews();
    }

    @Override
    public final void success(final Intent intent) {
        // The intent delivered with success is never read, so this path behaves exactly like
        // failed().
        final AdvanceAmountForDriverBookingDialogue dialogue = this.dialogue;
        if (!dialogue.isShowing()) {
            dialogue.show();
        }
        final int defaultValue = AdvanceAmountForDriverBookingDialogue.DEFAULT_VALUE;
        dialogue.refreshPaymentViews();
    }

    public AdvanceAmountListener(final AdvanceAmountForDriverBookingDialogue dialogue) {
        this.dialogue = dialogue;
    }
}
