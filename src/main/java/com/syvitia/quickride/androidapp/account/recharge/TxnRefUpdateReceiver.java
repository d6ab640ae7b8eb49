/*
 * Continues paying pending dues after the server has tagged the transactions with the new order
 * id, keeping the activity, gateway, user, amount, order id and listener of that request. For
 * PAYTM it fetches a token and starts the Paytm checkout under an account name built from
 * PENDING_TXNS and the user id. A completed checkout is reported through
 * RechargeWalletUtil.paymentSuccessful, which runs the listener's primary or secondary action. A
 * tagging failure goes to the shared error handler.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.linkedwallet.UpdateTxnRefIDForLinkedWalletTxnRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import unnamed.MiscHelpers;

public final class TxnRefUpdateReceiver implements UpdateTxnRefIDForLinkedWalletTxnRetrofit.UpdateTxnRefIDForLinkedWalletTxnsReceiver {

    private final String paymentGateway;
    private final String userId;
    private final AppCompatActivity activity;
    private final String amount;
    private final String orderId;
    private final QuickRideModalDialog.ModelDialogActionListener listener;

    public TxnRefUpdateReceiver(AppCompatActivity activity, String paymentGateway, String userId, String amount, String orderId, QuickRideModalDialog.ModelDialogActionListener listener) {
        this.paymentGateway = paymentGateway;
        this.userId = userId;
        this.activity = activity;
        this.amount = amount;
        this.orderId = orderId;
        this.listener = listener;
    }

    @Override
    public void success() {

                final String userId = TxnRefUpdateReceiver.this.userId;
                final AppCompatActivity activity = TxnRefUpdateReceiver.this.activity;
                final String amount = TxnRefUpdateReceiver.this.amount;
                final String orderId = TxnRefUpdateReceiver.this.orderId;

                // Only a completed checkout does anything here. The secondary action is empty, so
                // a payment that is not completed never reaches the outer listener.
                QuickRideModalDialog.ModelDialogActionListener paymentCheckoutListener = new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        RechargeWalletUtil.paymentSuccessful(TxnRefUpdateReceiver.this.orderId, TxnRefUpdateReceiver.this.userId, TxnRefUpdateReceiver.this.paymentGateway, TxnRefUpdateReceiver.this.amount, TxnRefUpdateReceiver.this.listener);
                    }

                    @Override
                    public void doSecondaryAction() {
                        // not used
                    }

                    @Override
                    public void handleCheckBox(boolean checked) {
                        // not used
                    }
                };

                String PAYTM_FAILED_MESSAGE = RechargeWalletUtil.TRANSACTION_CANCELLED_BY_USER_PAYTM_MSG_ONE;


                // Only PAYTM has a case, so for any other gateway this ends without starting a
                // payment or calling the listener.
                switch (TxnRefUpdateReceiver.this.paymentGateway) {
                    case "PAYTM": {
                        RechargeWalletUtil.getPaytmTokenAndInitiatePayment(activity, userId, orderId, amount, MiscHelpers.concatStrings("PENDING_TXNS", userId), paymentCheckoutListener);
                        break;
                    }
                }
            }



    @Override
    public void failed(Throwable throwable) {
        ErrorProcessUtil.processException(activity,throwable,false,null);
    }
}
