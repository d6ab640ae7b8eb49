package com.syvitia.quickride.androidapp;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.androidapp.account.bill.BillAndRideCancellationReport;
import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.qrwallet.BankDetailsViewHolder;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletActivationView;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletAddedBankDetailsAdapter;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletPojo.QRWalletOptions;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletOptionsAdapter;

import unnamed.MultiActionClickListener2;

/**
 * Click listener of the payment and wallet rows; the kind tells which screen built it:
 * 10 a pending payment of a trip report row (sends the pending-bill reminder), 19 the KYC submit
 * of the wallet activation view, 20 a bank row's radio button, 21 "change payment method" of
 * the wallet activation sheet, 22 a wallet option row.
 */
public final class ChangePaymentListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ChangePaymentListener(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10:
                // The same reminder as the row's other pending-payment entry.
                new MultiActionClickListener2((RiderParticipantsAdaptor) target, (BillAndRideCancellationReport) argument, 5).onClick(view);
                return;
            case 19:
                QRWalletActivationView.submitKyc((QRWalletActivationView) target, (String) argument);
                return;
            case 20: {
                // The tapped row becomes the selected bank account; the rows are rebound.
                int position = ((BankDetailsViewHolder) argument).getAdapterPosition();
                if (position != -1) {
                    ((QRWalletAddedBankDetailsAdapter) target).setSelected(position);
                }
                return;
            }
            case 21: {
                ((BottomSheetDialog) target).dismiss();
                QRWalletActivationView.QrWalletActivatedReceiver receiver = (QRWalletActivationView.QrWalletActivatedReceiver) argument;
                if (receiver != null) {
                    receiver.changePaymentClicked();
                }
                return;
            }
            case 22: {
                // A disabled row (an option the wallet's KYC does not allow) takes no clicks.
                QRWalletOptionsAdapter adapter = (QRWalletOptionsAdapter) target;
                if (view.isEnabled() && adapter.itemClickListener != null) {
                    adapter.itemClickListener.onTypeItemClick((QRWalletOptions) argument);
                }
                return;
            }
            default:
        }
    }
}
