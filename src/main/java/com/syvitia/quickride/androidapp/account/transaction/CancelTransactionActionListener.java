/*
 * Acts as the confirm-dialog listener that cancels an account transaction: the primary button
 * sends a cancel request for its transaction id, using the owning adapter's activity and refund
 * receiver, while the secondary button and the checkbox do nothing.
 */
package com.syvitia.quickride.androidapp.account.transaction;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.AccountTransaction;

public final class CancelTransactionActionListener implements QuickRideModalDialog.ModelDialogActionListener{
    public final AccountTransaction transaction;
    public final TransactionDetailsRecyclerAdapter adapter;

    public CancelTransactionActionListener(TransactionDetailsRecyclerAdapter adapter, AccountTransaction accountTransaction){
        this.adapter =adapter;
        this.transaction=accountTransaction;
    }

    @Override
    public void doPrimaryAction() {
        // The cancel call takes the id of the transaction captured at construction, so each dialog
        // needs its own listener instance for the row it was opened from.
        new CompensationTransactionCancelRetrofit(adapter.activity,transaction.getId(), adapter.refundAmountReceiver);
    }

    @Override
    public void doSecondaryAction() {}

    @Override
    public void handleCheckBox(boolean checkBoxPressed) {}
}
