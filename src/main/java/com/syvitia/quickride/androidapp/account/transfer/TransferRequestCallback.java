/*
 * Handles the result of a transfer request call made through a TransferRequestRejectRetrofit: on
 * success or error it logs under that object's className, dismisses its progress dialog if one is
 * set, then notifies its listener if one is set. Both paths read the dialog and listener from the
 * shared object when the response arrives, so whatever is assigned there at that moment is what
 * gets used.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class TransferRequestCallback extends CallbackWrapperRx<QRServiceResult>
{
    public final TransferRequestRejectRetrofit transferRequest;

    public TransferRequestCallback(TransferRequestRejectRetrofit transferRequest) {
        this.transferRequest = transferRequest;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        Log.d(transferRequest.className, "onSuccess" + result);
        ProgressDialog progressDialog = transferRequest.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        TransferRequestRejectRetrofit.TransferRequestListner listener = transferRequest.listener;
        if (listener != null) {
            listener.transferSuccess();
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        Log.e(transferRequest.className, "onErrorRes", throwable);
        ProgressDialog progressDialog = transferRequest.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        TransferRequestRejectRetrofit.TransferRequestListner listener = transferRequest.listener;
        if (listener != null) {
            listener.transferFailed(throwable);
        }
    }
}
