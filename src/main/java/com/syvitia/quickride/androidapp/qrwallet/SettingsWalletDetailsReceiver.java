/*
 * Writes the wallet's KYC status into the settings binding. A failure is only logged, so the field
 * keeps its current text.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;

/**
 * Wallet details for the settings screen: the wallet's KYC status is shown beside the limits.
 */
public final class SettingsWalletDetailsReceiver implements RetrofitResponseListener<PPIWalletDetails> {
    public final QRWalletSettingsFragment fragment;

    public SettingsWalletDetailsReceiver(QRWalletSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(PPIWalletDetails walletDetails) {
        // Returns early when the details or the wallet are missing, or when the binding is null,
        // for example after the fragment's view has been destroyed.
        if (walletDetails == null || walletDetails.getPpiWallet() == null || fragment.binding == null) {
            return;
        }
        fragment.binding.kycStatus.setText(walletDetails.getPpiWallet().getKycStatus());
    }

    @Override
    public void failed(Throwable e) {
        Log.e(QRWalletSettingsFragment.class.getName(), "wallet details for settings failed", e);
    }
}
