/*
 * Handles the response to linking a wallet. Both paths dismiss the progress dialog first, then
 * convert the result to LinkedWallet and pass it to the receiver of the owning
 * QRWalletRegisterRetrofit, or pass the error instead.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.domain.model.LinkedWallet;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of linking a new QR wallet: the progress dialog, if shown, is dismissed, then the LinkedWallet or the error goes to the receiver.
 */
public final class QRWalletRegisterSubscriber extends CallbackWrapperRx<QRServiceResult> {
    public final QRWalletRegisterRetrofit retrofit;

    public QRWalletRegisterSubscriber(QRWalletRegisterRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        // The dialog is dismissed before conversion, so it also closes when conversion fails.
        dismissProgress();
        LinkedWallet linkedWallet;
        try {
            linkedWallet = RetrofitUtils.convertJsonToPOJO(result, LinkedWallet.class);
        } catch (Throwable th) {
            retrofit.receiver.failed(th);
            return;
        }
        retrofit.receiver.receivedQRWalletDetails(linkedWallet);
    }

    @Override
    public void onErrorRes(Throwable e) {
        dismissProgress();
        retrofit.receiver.failed(e);
    }

    /**
     * The progress dialog is optional on the request, so a null dialog is skipped.
     */
    private void dismissProgress() {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
    }
}
