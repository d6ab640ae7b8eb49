package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;

/**
 * KYC button of the wallet home: starts the minimum KYC for the linked wallet; the screen is told
 * of the activated wallet afterwards.
 */
public final class KycClickListener implements View.OnClickListener {
    public final QRWalletFragment fragment;

    public KycClickListener(QRWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        QRWalletViewModel viewModel = fragment.binding.getViewmodel();
        viewModel.completeMinKycForQRWallet(fragment.activity, viewModel.getQrLinkedWallet(fragment.activity), true);
    }
}
