package com.syvitia.quickride.androidapp.qrwallet;

import android.content.DialogInterface;

/**
 * KYC sheet cancelled: the caller hears that the wallet was not activated.
 */
public final class KycCancelListener implements DialogInterface.OnCancelListener {
    public final QRWalletActivationView.QrWalletActivatedReceiver receiver;

    public KycCancelListener(QRWalletActivationView.QrWalletActivatedReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (receiver != null) {
            receiver.failed();
        }
    }
}
