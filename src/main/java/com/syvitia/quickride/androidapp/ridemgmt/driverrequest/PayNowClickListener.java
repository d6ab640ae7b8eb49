/*
 * Forwards Pay Now taps to the dialog's AdvancePaymentReceiver, which the dialog's owner must set
 * through setListner before any tap.
 */
package com.syvitia.quickride.androidapp.ridemgmt.driverrequest;

import android.view.View;

public final class PayNowClickListener implements View.OnClickListener {
    public final AdvanceAmountForDriverBookingDialogue dialogue;

    public PayNowClickListener(AdvanceAmountForDriverBookingDialogue advanceAmountForDriverBookingDialogue) {
        this.dialogue = advanceAmountForDriverBookingDialogue;
    }

    @Override
    public final void onClick(View view) {
        this.dialogue.advancePaymentReceiver.payNow();
    }
}
