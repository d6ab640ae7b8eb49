/*
 * Reports a cancel of the dialog it is attached to as a failed call on the activation receiver, so
 * a cancel is handled the same way as a failure.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.content.DialogInterface;

/**
 * Add-money sheet cancelled: the caller hears that no money was added.
 */
public final class ReceiverCancelListener implements DialogInterface.OnCancelListener {
    public final QRWalletActivationView.QrWalletActivatedReceiver receiver;

    public ReceiverCancelListener(QRWalletActivationView.QrWalletActivatedReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // A null receiver turns the cancel into a no-op.
        if (receiver != null) {
            receiver.failed();
        }
    }
}
