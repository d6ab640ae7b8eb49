/*
 * Forwards both outcomes of a UPI payment initiation for an order to one UpiPaymentReceiver, which
 * the constructor builds once from the activity, order id, transfer id and linked wallet.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.LinkedWalletTransaction;

/**
 * A UPI collect request for a ride, subscription or transfer: once sent, the payment timer screen
 * opens for the transfer.
 */
public final class TransferUpiPaymentInitiateListener implements InitiateUpiPaymentForOrderRetrofit.InitiateUpiPaymentReceiver {
    public final AppCompatActivity activity;
    public final String orderId;
    public final String passengerRideId;
    public final LinkedWallet linkedWallet;
    public final String transferId;
    public final UpiPaymentReceiver receiver;

    public TransferUpiPaymentInitiateListener(AppCompatActivity activity, String orderId, String passengerRideId, LinkedWallet linkedWallet, String transferId) {
        this.activity = activity;
        this.orderId = orderId;
        this.passengerRideId = passengerRideId;
        this.linkedWallet = linkedWallet;
        this.transferId = transferId;
        // The receiver is created here rather than per call, so success and failed always reach
        // the same instance; the activity is passed in two argument positions.
        this.receiver = new UpiPaymentReceiver(null, activity, orderId, transferId, null, linkedWallet, activity, null, false);
    }

    @Override
    public void success(LinkedWalletTransaction linkedWalletTransaction) {
        receiver.success(linkedWalletTransaction);
    }

    @Override
    public void failed(Throwable error) {
        receiver.failed(error);
    }
}
