/*
 * Handles the dialog opened after a Pay Now payment; only the primary action does anything, and
 * the secondary action and checkbox handlers are empty.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class PaymentDialogListener implements QuickRideModalDialog.ModelDialogActionListener {

    public final PayNowClickListener payNowClickListener;

    public PaymentDialogListener(PayNowClickListener payNowClickListener) {
        this.payNowClickListener = payNowClickListener;
    }

    @Override
    public void doPrimaryAction() {
        // Set before pressing back because the fragment's back-press callback reads this flag to
        // decide whether to leave the screen.
        payNowClickListener.fragment.paymentDone = true;
        payNowClickListener.fragment.activity.onBackPressed();
        PendingDuesDisplayFragment.removeDueNotifications(payNowClickListener.fragment, payNowClickListener.dues);
    }

    @Override
    public void doSecondaryAction() {

    }

    @Override
    public void handleCheckBox(boolean isChecked) {

    }
}
