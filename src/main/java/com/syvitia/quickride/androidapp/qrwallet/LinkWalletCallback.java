/*
 * Receives the result of the QR wallet registration call. It closes the progress dialog the caller
 * opened and stores a returned linked wallet in the UserDataCache of the given activity. It then
 * passes the result or the error to the optional activation receiver. The cache is written before
 * the receiver runs.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletRegisterRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

/**
 * Result of registering the QR wallet: the progress closes, a registered wallet is cached as a
 * linked wallet and handed on; an error is shown and handed on.
 */
public final class LinkWalletCallback implements QRWalletRegisterRetrofit.QRWalletDetailsReceiver {
    public final ProgressDialog progressDialog;
    public final QRWalletModalDialog.QuickRideWalletActivateReceiver receiver;
    public final AppCompatActivity context;

    public LinkWalletCallback(ProgressDialog progressDialog, QRWalletModalDialog.QuickRideWalletActivateReceiver receiver, AppCompatActivity context) {
        this.progressDialog = progressDialog;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void receivedQRWalletDetails(LinkedWallet walletDetails) {
        progressDialog.dismiss();
        // A null result is still passed to the receiver, but nothing is cached.
        if (walletDetails != null) {
            UserDataCache.getCacheInstance(context).storeLinkedWalletDetails(walletDetails);
        }
        // The receiver may be null; then a success only updates the cache.
        if (receiver != null) {
            receiver.success(walletDetails);
        }
    }

    @Override
    public void failed(Throwable e) {
        progressDialog.dismiss();
        // The error is shown to the user here and also handed on to the receiver.
        ErrorProcessUtil.processException(context, e, false, null);
        if (receiver != null) {
            receiver.failed(e);
        }
    }
}
